package app.ui.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import app.curve.CurveHelper;

/**
 * Layout that draws a notched border at its top and bottom edges.
 */
public final class KeyBorderView extends RelativeLayout {
	
	/**
	 * Size of the drawing area; left at 0 when both width and height are 0.
	 */
	public int width,height;
	
	/**
	 * Drawing unit, one sixtieth of the width: a width of 600 gives 10 px.
	 */
	public int unit;
	
	public Paint paint;
	
	public Path path;
	
	/** The color of the key border. */
	public String color;

	/**
	 * paint, path and color are set for any size, so onDraw also works when width and height are both 0.
	 */
	public KeyBorderView(int width, int height, Context context,String color) {
		super(context);
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(1f);
			path = new Path();
			this.color = color;
			if (width != 0 || height != 0) {
				this.width = width;
				this.height = height;
				unit = width / 60;
			}
		}
		
		@Override
		public void onDraw(Canvas canvas) {
			CurveHelper.applyHexColor(new StringBuilder("#"),color, paint);
			// Stroke is a quarter unit; integer division gives 0 below 4 units, which Paint draws
			// as a hairline.
			paint.setStrokeWidth(unit / 4);
			paint.setStyle(Paint.Style.STROKE);
			Path path = this.path;
			// The last band of the previous draw is still on the path; without this reset it would be
			// stroked again with the outline.
			path.reset();
			// Top outline: chamfered corners from (unit, 3 unit) up to the line y = unit and down
			// again on the right.
			path.moveTo(unit, 3 * unit);
			path.lineTo(unit * 3, unit);
			path.lineTo(width - (unit * 3), unit);
			path.lineTo(width - unit, 3 * unit);

			path.moveTo(unit, height - (3 * unit));
			// Bottom outline mirrors the top, measured upward from height.
			path.lineTo(CurveHelper.pointX(path, unit * 3, height - unit, unit, 3, width), (float) height - unit);
			path.lineTo(width - unit, (float) height - (3 * unit));

			canvas.drawPath(path, paint);
			paint.setStyle(Paint.Style.FILL);
			// The path is reset between shapes so that the filled notches do not redraw the
			// outline.
			path.reset();
			// Filled top band: two slanted notches between x = 3 and x = 10 units, rising from y =
			// 5 units to y = unit.
			path.moveTo(unit, 3 * unit);
			path.lineTo(unit * 3, unit);
			path.lineTo(unit * 5, (5 * unit));
			path.lineTo(unit * 6, (5 * unit));
			path.lineTo(unit * 4, (1 * unit));
			
			path.lineTo(unit * 7, (1 * unit));
			path.lineTo(unit * 9, (5 * unit));
			path.lineTo(unit * 10, (5 * unit));
			path.lineTo(unit * 8, (1 * unit));
			
			path.lineTo(unit * 11, (1 * unit));
			// The nested pointX calls are evaluated innermost first, each getting the same path
			// and width.
			path.lineTo(
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path, unit * 12, 3 * unit, unit, 12, width),
						3 * unit, unit, 11, width),
						unit, unit, 8, width),
						unit, unit, 10, width),
						5 * unit, unit, 9, width),
						5 * unit, unit, 7, width),
						unit, unit, 4, width),
						unit, unit, 6, width),
						5 * unit, unit, 5, width),
						5 * unit, unit, 3, width),
					unit);
			path.lineTo(CurveHelper.pointX(path, width - unit, 3 * unit, unit, 3, width), unit);
			path.lineTo(unit * 3, unit);
			canvas.drawPath(path, paint);
			path.reset();

			// Same notched band, mirrored onto the bottom edge.
			path.moveTo(unit, height - (3 * unit));
			path.lineTo(unit * 3, (float) height - unit);
			path.lineTo(unit * 5, (float) height - (5 * unit));
			path.lineTo(unit * 6, (float) height - (5 * unit));
			path.lineTo(unit * 4, (float) height - (1 * unit));
			
			path.lineTo(unit * 7, (float) height - (1 * unit));
			path.lineTo(unit * 9, (float) height - (5 * unit));
			path.lineTo(unit * 10, (float) height - (5 * unit));
			path.lineTo(unit * 8, (float) height - (1 * unit));
			
			path.lineTo(unit * 11, (float) height - (1 * unit));
			path.lineTo(
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path,
					CurveHelper.pointX(path, unit * 12, height - unit * 3, unit, 12, width),
						height - unit * 3, unit, 11, width),
						height - unit, unit, 8, width),
						height - unit, unit, 10, width),
						height - unit * 5, unit, 9, width),
						height - unit * 5, unit, 7, width),
						height - unit, unit, 4, width),
						height - unit, unit, 6, width),
						height - unit * 5, unit, 5, width),
						height - unit * 5, unit, 3, width),
					(float) height - unit);
			path.lineTo(CurveHelper.pointX(path, width - unit, height - unit * 3, unit, 3, width), (float) height - unit);
			path.lineTo(unit * 3, (float) height - unit);
			// The path is not reset after this last draw; the next onDraw resets it first.
			canvas.drawPath(path, paint);
		}
}
