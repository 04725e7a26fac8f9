package com.wellara.flashlight;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: shows the main screen with its glow.
 */
public class FlashlightActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout's root view must stay a GradientView; the launch test casts it.
		setContentView(R.layout.main);
	}

}
