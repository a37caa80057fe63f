/*
 * Scales each page by its distance from the centre: the centred page is at full size, and a page
 * one width away is at 0.8, shifted 2 px toward the centre.
 */
package hw.mainfystsxiaoshuo;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MZoomOutPageTransformer implements ViewPager.PageTransformer {
	private static final float MIN_SCALE =  0.8f;
	private static final float MAX_SCALE = 1.0f;

	@Override
	public void transformPage(View view, float position) {
		if (position <= 1) {
			// Linear in distance: position 0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
			float scaleFactor = MIN_SCALE + (1 - MIN_SCALE)* (1 - Math.abs(position));
			view.setScaleX(scaleFactor);
			if (position > 0) {
				view.setTranslationX(-scaleFactor * 2);
			} else if (position < 0) {
				view.setTranslationX(scaleFactor * 2);
			}
			view.setScaleY(scaleFactor);

		} else {
			view.setScaleX(MIN_SCALE);
			view.setScaleY(MIN_SCALE);
		}
	}

}
