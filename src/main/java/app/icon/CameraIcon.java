/*
 * Draws a camera glyph in three styles: a solid body with a lens hole, a gradient-shaded version,
 * and a stroked outline. getCamera traces the body into the inherited path, and drawIcon and
 * drawSelected then add the lens circle before drawing. getCamera must come first because it
 * resets the path. All coordinates are fractions of size taken from the inherited bounds, and the
 * shared paint is reconfigured or reset between parts.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.curve.CurveHelper;
import app.util.ArcUtils;
import base.BaseIcon;
import app.core.IconConfig;
import app.path.PathHelper;
import app.path.PathRenderer;

public final class CameraIcon extends BaseIcon {
    public CameraIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    
    // Builds the camera body outline into path.
    private void getCamera(){
         // The outline has corners rounded by quadTo and a raised hump on top, whose flat edge
         // lies 0.1 of size below the top and spans from about 0.33 to 0.67 of size from the left.
         path.reset();
         float left = bounds.left;
        float bottom = bounds.bottom;
        PathHelper.moveFromBottom(size, 0.19f, bottom, path, left);
         
        CurveHelper.addLineBelow(size, 0.34f, bounds.top, path, left);
         
         path.quadTo(bounds.left , bounds.top + size * 0.34f - size*0.07f, 
                    bounds.left + size*0.07f, bounds.top + size * 0.32f - size*0.07f);
         CurveHelper.addLineAbove(size, 0.07f,  bounds.top + size * 0.32f, path, ArcUtils.fractionX(bounds, 0.22f, bounds.left));
         path.quadTo( ArcUtils.fractionX(bounds, 0.27f, bounds.left), bounds.top + size * 0.32f - size*0.07f, 
                    ArcUtils.fractionX(bounds, 0.29f, bounds.left),bounds.top + size * 0.15f);
         path.quadTo( ArcUtils.fractionX(bounds, 0.3f, bounds.left), bounds.top + size * 0.1f, 
                    bounds.left + size * 0.33f,bounds.top + size * 0.1f);
                    
         CurveHelper.addLineBelow(size, 0.1f,  bounds.top, path, 0.67f * size+ bounds.left);
         
          path.quadTo(bounds.right - bounds.width()*0.29f, bounds.top  + size * 0.1f, 
                     bounds.right - bounds.width()*0.28f , bounds.top + size * 0.15f);
         CurveHelper.addLineBelow(size, 0.22f,  bounds.top, path, bounds.right - bounds.width()*0.26f);
         
          path.quadTo(bounds.right - bounds.width()*0.26f, bounds.top + size * 0.25f, 
                     bounds.right - bounds.width()*0.22f,bounds.top + size * 0.25f);
          
         CurveHelper.addLineBelow(size, 0.25f,  bounds.top, path, bounds.right - bounds.width()*0.09f);
         
         path.quadTo(bounds.right , bounds.top + size*0.25f, 
                    bounds.right , bounds.top + size*0.35f);
         
         CurveHelper.addLineAbove(size, 0.19f,  bounds.bottom, path, bounds.right);
         
          path.quadTo(bounds.right , bounds.bottom - size*0.1f, 
                    bounds.right -size*0.1f , bounds.bottom - size*0.1f);
         
         CurveHelper.addLineAbove(size, 0.1f,  bounds.bottom, path, bounds.left  + size *0.1f);
         path.quadTo(bounds.left , bounds.bottom - size*0.1f, 
                    bounds.left , bounds.bottom - size*0.19f);
         path.close();        
    }
    
    @Override
    public final void drawIcon(Canvas canvas) {
        getCamera();
         path.addCircle(bounds.centerX(), bounds.centerY() + size * 0.05f, size * 0.25f, Path.Direction.CW);
        // With EVEN_ODD, the lens circle inside the body is cut out as a hole, and the smaller
        // disc drawn next sits inside it, so at size 100 a gap between radius 15 and 25 separates
        // them.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        canvas.drawCircle(bounds.centerX(), bounds.centerY() + size * 0.05f, size * 0.15f, paint);
    }

    @Override
    public final void drawSelected(Canvas canvas) {
         setMainGradient( bounds.centerX(), bounds.bottom,  bounds.centerX(), bounds.centerY()-size*0.1f, 0, 1);
        setSecondGradient( bounds.centerX(), bounds.top,  bounds.centerX(), bounds.bottom, 0, 1);  
        
        CurveHelper.setHexColorFromBuilder(new StringBuilder("#"), hex, paint);
        getCamera();
        
        // The returned value, the x centre of bounds, is the x centre of the lens hole.
        float lensX = ArcUtils.drawAndCenterX(canvas, path, paint, bounds);

        path.addCircle(lensX, bounds.centerY() + size * 0.05f, size * 0.25f, Path.Direction.CW);
        // The path with the lens circle is drawn with the gradient shader, which stays on the
        // paint until the reset below.
        paint.setShader(shader);
        canvas.drawPath(path, paint);
        // The reset clears the shader and anti-aliasing, so the inner disc gets a flat hex colour;
        // the second reset leaves the paint in that same state for later draws.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#"+hex));
        canvas.drawCircle(bounds.centerX(), bounds.centerY() + size * 0.05f, size * 0.15f, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // unit is one hundredth of size, so the 6-unit quadTo corners reach 0.06 of size.
        unit = size*0.01f;
        CurveHelper.setHexColorFromBuilder(new StringBuilder("#"), hex, paint);
        final float top = bounds.top;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        
        // The first stroke runs up 0.026 of size, left 0.875 across the top, down 0.585, then
        // right 0.46 along the bottom, each turn rounded.
        PathHelper.moveToOffset(size,0.315f, top, path, bounds.right - size * 0.003f);
        path.rLineTo(0, -size * 0.026f);
        path.rQuadTo(0, -unit*6f, -unit*6f, -unit*6f);
        path.rLineTo(-size * 0.875f, 0);
        path.rQuadTo(-unit*6f, 0, -unit*6f, unit*6f);
        path.rLineTo(0, size * 0.585f);
        path.rQuadTo(0, unit*6f, unit*6f, unit*6f);
        path.rLineTo(size * 0.46f, 0);
        PathRenderer.applyPlainColorAndReset(PathRenderer.drawAndBeginPlainColor(canvas, path, paint, "#"), outlineColor, paint, path);
        
        // The second stroke goes down 0.424 and left 0.31, so the outline keeps breaks on its
        // right and bottom edges between the two strokes; it is drawn together with the lens ring
        // of radius 0.2.
        PathHelper.moveToOffset(size,0.45f, top, path, bounds.right - size * 0.003f);
        path.rLineTo(0, size * 0.424f);
        path.rQuadTo(0, unit*6f, -unit*6f, unit*6f);
        path.rLineTo(-size * 0.31f, 0);
        
        canvas.drawPath(path, paint);
        canvas.drawCircle(bounds.right - size*0.5f, bounds.top + size *0.58f, size*0.2f, paint);
        CurveHelper.setHexColor("#", hex, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);
        // The last part is filled, not stroked: it is a closed band about 0.05 of size wide,
        // traced along the raised top and back along a parallel line.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2f);
        path.reset();
        
        PathHelper.moveToOffset(size, 0.206f, top,path, bounds.left + size* 0.25f); 
        path.rLineTo(size * 0.037f, -size * 0.108f);
        path.rQuadTo(size * 0.002f, -unit, unit, -unit);
        path.rLineTo(size * 0.398f, 0);
        path.rQuadTo(unit, 0, unit + size * 0.002f, unit);
        path.rLineTo(size * 0.037f, size * 0.108f);
        path.rLineTo(size * 0.05f, 0);
        path.rLineTo(-size * 0.04f, -size * 0.12f);
        path.rQuadTo(-unit*2f, -unit*5f, -unit*7f, -unit*5f + size * 0.005f);
        path.rLineTo(-size * 0.38f, 0);
        path.rQuadTo(-unit*5f, 0, -unit*7f + size * 0.005f, unit*5f);
        path.rLineTo(-size * 0.0385f, size * 0.12f);
        path.close();
        canvas.drawPath(path, paint);
    }
    
   @Override 
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      drawFrame(canvas);
   }
}
