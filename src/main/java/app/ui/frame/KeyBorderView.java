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
	 * Size of the drawing area; left at 0 when both w and h are 0.
	 */
	public int pw,ph;
	
	/**
	 * Drawing unit, one sixtieth of the width: a width of 600 gives 10 px.
	 */
	public int unit;
	
	public Paint p;
	
	public Path path;
	
	/** The color of the key border. */
	public String color;

	/**
	 * p, path and color are set for any size, so onDraw also works when w and h are both 0.
	 */
	public KeyBorderView(int w, int h, Context c,String color) {
		super(c);
			p = new Paint(Paint.ANTI_ALIAS_FLAG);
			p.setStyle(Paint.Style.STROKE);
			p.setStrokeWidth(1f);
			path = new Path();
			this.color = color;
			if (w != 0 || h != 0) {
				this.pw = w;
				this.ph = h;
				unit = pw / 60;
			}
		}
		
		@Override
		public void onDraw(Canvas canvas) {
			Paint paint = p;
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
			path.lineTo(pw - (unit * 3), unit);
			path.lineTo(pw - unit, 3 * unit);

			path.moveTo(unit, ph - (3 * unit));
			// Bottom outline mirrors the top, measured upward from ph.
			path.lineTo(CurveHelper.pointX(path, unit * 3, ph - unit, unit, 3, pw), (float) ph - unit);
			path.lineTo(pw - unit, (float) ph - (3 * unit));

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
					CurveHelper.pointX(path, unit * 12, 3 * unit, unit, 12, pw),
						3 * unit, unit, 11, pw),
						unit, unit, 8, pw),
						unit, unit, 10, pw),
						5 * unit, unit, 9, pw),
						5 * unit, unit, 7, pw),
						unit, unit, 4, pw),
						unit, unit, 6, pw),
						5 * unit, unit, 5, pw),
						5 * unit, unit, 3, pw),
					unit);
			path.lineTo(CurveHelper.pointX(path, pw - unit, 3 * unit, unit, 3, pw), unit);
			path.lineTo(unit * 3, unit);
			canvas.drawPath(path, paint);
			path.reset();

			// Same notched band, mirrored onto the bottom edge.
			path.moveTo(unit, ph - (3 * unit));
			path.lineTo(unit * 3, (float) ph - unit);
			path.lineTo(unit * 5, (float) ph - (5 * unit));
			path.lineTo(unit * 6, (float) ph - (5 * unit));
			path.lineTo(unit * 4, (float) ph - (1 * unit));
			
			path.lineTo(unit * 7, (float) ph - (1 * unit));
			path.lineTo(unit * 9, (float) ph - (5 * unit));
			path.lineTo(unit * 10, (float) ph - (5 * unit));
			path.lineTo(unit * 8, (float) ph - (1 * unit));
			
			path.lineTo(unit * 11, (float) ph - (1 * unit));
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
					CurveHelper.pointX(path, unit * 12, ph - unit * 3, unit, 12, pw),
						ph - unit * 3, unit, 11, pw),
						ph - unit, unit, 8, pw),
						ph - unit, unit, 10, pw),
						ph - unit * 5, unit, 9, pw),
						ph - unit * 5, unit, 7, pw),
						ph - unit, unit, 4, pw),
						ph - unit, unit, 6, pw),
						ph - unit * 5, unit, 5, pw),
						ph - unit * 5, unit, 3, pw),
					(float) ph - unit);
			path.lineTo(CurveHelper.pointX(path, pw - unit, ph - unit * 3, unit, 3, pw), (float) ph - unit);
			path.lineTo(unit * 3, (float) ph - unit);
			// The path is not reset after this last draw; the next onDraw resets it first.
			canvas.drawPath(path, paint);
		}
}
