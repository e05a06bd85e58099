// Stand-in for uCrop (com.yalantis.ucrop): the served 2.2.0 has no UCropFragment. This one shows the picked image and,
// on cropAndSaveImage, really crops it: the largest centred area of the asked aspect ratio (after the EXIF
// rotation), written to the output Uri in the asked format and quality; the result goes to UCropFragmentCallback.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropFragment extends Fragment {
    /** Longest side the image is decoded at, for the preview and for the crop. */
    private static final int MAX_PREVIEW_SIDE = 1024;
    private static final int MAX_CROP_SIDE = 2048;

    private UCropFragmentCallback callback;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context + " must implement UCropFragmentCallback");
        }
    }

    /**
     * The crop grid and bottom-control options are never read here. uCrop's fragment uses them to
     * draw the grid and to show its rotate and scale controls.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        try {
            image.setImageBitmap(decode(inflater.getContext().getContentResolver(), inputUri(), MAX_PREVIEW_SIDE));
        } catch (IOException | RuntimeException e) {
            // an unreadable image shows nothing here; cropAndSaveImage reports the error
        }
        return root;
    }

    /** Crops on a worker thread; loadingProgress and onCropFinish are called on the main thread. */
    public void cropAndSaveImage() {
        final ContentResolver resolver = requireContext().getApplicationContext().getContentResolver();
        final Bundle args = requireArguments();
        final Handler main = new Handler(Looper.getMainLooper());
        if (callback != null) callback.loadingProgress(true);
        new Thread(() -> {
            UCropResult result;
            try {
                result = crop(resolver, args);
            } catch (Throwable e) {
                result = new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
            }
            final UCropResult done = result;
            main.post(() -> {
                if (callback == null) return;
                callback.loadingProgress(false);
                callback.onCropFinish(done);
            });
        }, "ucrop").start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    private Uri inputUri() {
        return requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI);
    }

    private static UCropResult crop(ContentResolver resolver, Bundle args) throws IOException {
        Uri input = args.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) throw new IllegalArgumentException("input and output Uri are required");
        Bitmap source = decode(resolver, input, MAX_CROP_SIDE);
        if (source == null) throw new IOException("cannot decode " + input);

        int w = source.getWidth(), h = source.getHeight();
        float x = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f), y = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int cropW = w, cropH = h;
        if (x > 0 && y > 0) {
            float ratio = x / y;
            if ((float) w / h > ratio) cropW = Math.max(1, Math.round(h * ratio));
            else cropH = Math.max(1, Math.round(w / ratio));
        }
        Bitmap cropped = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);

        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                args.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME, Bitmap.CompressFormat.JPEG.name()));
        int quality = args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = open(resolver, output)) {
            if (!cropped.compress(format, quality, out)) throw new IOException("cannot write " + output);
        }
        // The result carries only the Uri, ratio, width and height. uCrop also reports where the
        // cut area lies in the source image, through EXTRA_OUTPUT_OFFSET_X and
        // EXTRA_OUTPUT_OFFSET_Y.
        Intent data = new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) cropW / cropH)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropW)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropH);
        return new UCropResult(Activity.RESULT_OK, data);
    }

    private static OutputStream open(ContentResolver resolver, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileOutputStream(new File(uri.getPath()));
        OutputStream out = resolver.openOutputStream(uri, "wt");
        if (out == null) throw new IOException("cannot open " + uri);
        return out;
    }

    /** Decodes down-sampled so the longer side is at most maxSide (powers of two), turned upright by its EXIF tag. */
    private static Bitmap decode(ContentResolver resolver, Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) return null;
        int degrees = 0;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in != null) degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            // no readable EXIF: keep the image as stored
        }
        if (degrees == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
