/*
 * Static setters that layout binding expressions call by attribute name, covering visibility,
 * Picasso image loading, background colour, image resources, strike-through, HTML text, and a
 * pixel height or horizontal margins. Each one acts only on the view it is given and keeps no
 * state between calls.
 */
package net.zenvevik.rockit.bindsuport;

import android.databinding.BindingAdapter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import net.zenvevik.core.util.Strings;

/**
 * Adapters named by the binding attributes on each method; a null or empty URL or HTML string
 * leaves the view's current content in place, unless a placeholder is given, which is shown.
 */
public class BindingAdapters {

	/**
	 * False gives GONE, so the view also gives up its space in the layout, unlike the invisible
	 * attribute below.
	 */
	@BindingAdapter("visible")
	public static void setVisible(View view, boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@BindingAdapter("invisible")
	public static void setInvisible(View view, boolean invisible) {
		view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
	}

	/**
	 * fit() resizes the image to the view's measured size and centerCrop() fills the view,
	 * cropping whatever overflows.
	 */
	@BindingAdapter("imageUrl")
	public static void setImageUrl(ImageView view, String url) {
		if (!Strings.isNullOrEmpty(url)) {
			Picasso.with(view.getContext())
					.load(url)
					.fit()
					.centerCrop()
					.into(view);
		}
	}

	/**
	 * Loads at the image's own size with no fit or crop; the placeholder is used only when the URL
	 * is null or empty, not while loading.
	 */
	@BindingAdapter({"imageFitUrl", "placeholder"})
	public static void setImageFitUrl(ImageView view, String url, Drawable placeholder) {
		if (!Strings.isNullOrEmpty(url)) {
			Picasso.with(view.getContext())
					.load(url)
					.into(view);
		} else {
			view.setImageDrawable(placeholder);
		}
	}

	/**
	 * Shares the imageUrl attribute with setImageUrl and is the one picked when placeholder is
	 * also set; the placeholder shows while Picasso loads and when there is no URL.
	 */
	@BindingAdapter({"imageUrl", "placeholder"})
	public static void setPictureUrl(ImageView view, String url, Drawable placeholder) {
		if (!Strings.isNullOrEmpty(url)) {
			Picasso.with(view.getContext())
					.load(url)
					.placeholder(placeholder)
					.fit()
					.centerCrop()
					.into(view);
		} else {
			view.setImageDrawable(placeholder);
		}
	}

	@BindingAdapter("colorResource")
	public static void setColorResource(View view, int colorId) {
		view.setBackgroundColor(view.getResources().getColor(colorId));
	}


	@BindingAdapter("src")
	public static void setSrc(ImageView view, int imageId) {
		view.setImageResource(imageId);
	}

	@BindingAdapter("strikethrough")
	public static void setStrikethrough(TextView view, boolean isStrikethrough) {
		// ORs in the strike flag so other paint flags are kept; a false value makes no change.
		if (isStrikethrough)
			view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	@BindingAdapter("htmlText")
	public static void setHtmlText(TextView view, String html) {
		if (!Strings.isNullOrEmpty(html)) {
			view.setText(Html.fromHtml(html));
		}
	}

	@BindingAdapter("overridden_layout_height")
	public static void setLayoutHeight(View view, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// The value is in dp; zero or negative leaves the layout params untouched.
		if (height > 0) {
			final float scale = view.getResources().getDisplayMetrics().density;
			// Rounds to the nearest pixel: 33 dp at density 1.5 gives 49.5 + 0.5 = 50.
			params.height = (int) (height * scale + 0.5f);
			view.setLayoutParams(params);
		}
	}

	@BindingAdapter({"marginLeft", "marginRight"})
	public static void setMargin(View view, float marginLeft, float marginRight) {
		// Throws ClassCastException when the parent's layout params carry no margins; fractions
		// are dropped, so 12.7 becomes 12, and top and bottom margins are set to 0.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		params.setMargins((int) marginLeft, 0, (int) marginRight, 0);
		view.setLayoutParams(params);
	}
}
