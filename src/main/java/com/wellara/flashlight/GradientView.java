/*
 * Draws a faint white radial glow over the whole view. Each onDraw builds a new dithered paint
 * whose gradient is centred on the view and fades from alpha 50 at the centre to fully transparent
 * at its radius.
 */
package com.wellara.flashlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class GradientView extends View {
	
	 Paint paint;
	 
	 public GradientView(Context context) {
		    super(context);
		  }

		  public GradientView(Context context, AttributeSet attrs) {
		    super(context, attrs); 
		  }
		  
		  @Override
		  protected void onDraw(Canvas canvas) {
			  // The radius is half the longer side. For example, 1080x1920 gives radius 960 around
			  // (540, 960), so the glow fades out exactly at the top and bottom edges, and CLAMP
			  // keeps the corners transparent.
			  int maxLength = Math.max(this.getHeight(), this.getWidth());
			  paint = new Paint(Paint.DITHER_FLAG);

				Shader shader = new RadialGradient(getWidth() / 2,
						getHeight() / 2, (float) (0.5 * maxLength), new int[] {
								Color.argb(50, 255, 255, 255),
								Color.argb(0, 255, 255, 255)
								
								}, new float[] { 0, 1 },
								Shader.TileMode.CLAMP);
			     
				paint.setDither(true);
		        paint.setShader(shader);
		        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		  }

}
