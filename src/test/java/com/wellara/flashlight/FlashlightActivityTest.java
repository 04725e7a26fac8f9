/*
 * Starts whatever activity the package manager reports as the launcher, takes the first child of
 * its content view as a GradientView, renders it into portrait and landscape bitmaps, and checks
 * sampled pixel levels against expected glow alphas.
 */
package com.wellara.flashlight;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode is what makes drawing into the bitmap produce real pixel values.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlashlightActivityTest {

	@Test
	public void launcherStartShowsGlowSizedToTheScreen() throws Exception {
		// Resolving the launch intent checks the manifest's launcher entry instead of naming the
		// activity class.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.wellara.flashlight");
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(start, launch).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		GradientView view = (GradientView) content.getChildAt(0);

		// Each row: x, y, expected alpha; the radius is half the longer side, 400.
		assertGlow(draw(view, 480, 800), new int[][] {{240, 400, 50}, {0, 400, 20}, {479, 400, 20},
				{240, 0, 0}, {240, 799, 0}, {0, 0, 0}, {479, 799, 0}});
		// In landscape the radius is still 400, so the top edge, 240 from centre, matches the
		// portrait side edges.
		assertGlow(draw(view, 800, 480), new int[][] {{400, 240, 50}, {400, 0, 20}, {400, 479, 20},
				{0, 240, 0}, {799, 240, 0}});
	}

	private static Bitmap draw(View view, int width, int height) {
		// EXACTLY specs force the given size.
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The background is black, so the glow's alpha shows as the pixel's grey level. */
	private static void assertGlow(Bitmap bitmap, int[][] points) {
		for (int[] p : points) {
			// A tolerance of 3 allows for rounding in the rendered gradient.
			assertEquals("at " + p[0] + "," + p[1], p[2], Color.red(bitmap.getPixel(p[0], p[1])), 3);
		}
	}
}
