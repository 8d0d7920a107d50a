/*
 * Shows one remote image in a zoomable view as wide as the display, with its height set by a ratio
 * of that width. newInstance puts the url and ratio into fields, onSaveInstanceState writes both
 * to the state bundle, and onCreateView reads them back on recreation before it sizes the root
 * view and loads the image with Glide.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import org.androidannotations.annotations.EFragment;

@EFragment
public class ImageZoomFragment extends Fragment {

    private Activity activity;
    private ImageViewTouch imageView;
    private String imageUrl;
    private float scale;


    /**
     * Values are set on fields, not in the arguments bundle, so only this factory supplies them.
     * The url and scale are saved with the fragment's state for its recreation.
     */
    public static ImageZoomFragment newInstance(Activity activity, String imageUrl, float scale) {
        ImageZoomFragment imageZoomFragment = new ImageZoomFragmentImpl();
        imageZoomFragment.activity = activity;
        imageZoomFragment.imageUrl = imageUrl;
        imageZoomFragment.scale = scale;
        return  imageZoomFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_image_zoom, container, false);
        // A fragment recreated by the system skips newInstance, so its fields start empty; the
        // activity comes from getActivity here and the url and scale from the saved bundle below.
        activity = getActivity();
        if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString("imageUrl");
            scale = savedInstanceState.getFloat("scale");
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);
        int width = size.x;
        // Height is width times scale, truncated by the int cast: a 1080-pixel display with scale
        // 0.75 gives 1080x810.
        int height = (int) (width*scale);

        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(width, height);
        view.setLayoutParams(imgParams);

        imageView = (ImageViewTouch) view.findViewById(R.id.zoom_image);
        // override decodes at the view's own width and height, and centerCrop fills that box by
        // trimming the longer side.
        Glide.with(activity)
            .load(imageUrl)
            .crossFade()
            .centerCrop()
            .override(width, height)
            .placeholder(R.drawable.missing)
            .error(R.drawable.failed)
            .into(imageView);

        // Requests a zoom factor of 8 over a 2000 ms animation as soon as the view is created.
        imageView.zoomTo(8.0f, 2000);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageUrl", imageUrl);
        outState.putFloat("scale", scale);
    }
}
