/*
 * A full-screen pager for browsing a list of pictures passed as strings in the launching Intent;
 * it opens on a requested page and shows a one-based counter against the total. ImagePagerAdapter
 * builds each page. Entries starting with http are loaded through Universal Image Loader unless
 * their index is listed as a long image, while other entries are treated as local files and
 * measured first. Tall pictures are cut into horizontal strips by showImage and stacked in a
 * scroll view instead of the zoomable PhotoView. Tapping a picture or the strip area closes the
 * screen, and the page index survives recreation through the saved-instance Bundle.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.common.FileHelper;
import com.example.tomasyb.baselib.widget.HackyViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.IOException;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片详情
 */
public class PicturePageActivity extends Activity {


    /**
     * Bundle key for the current page index, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String STATE_POSITION = "STATE_POSITION";
    @BindView(R.id.picture_cur_num)
    TextView pictureCurNum;
    @BindView(R.id.picture_num)
    TextView pictureNum;
    /**
     * Zero-based page to open on; the counter shows this value plus one.
     */
    private int statePosition = 1;
    private HackyViewPager view_pager;
    private CirclePageIndicator indicator;
    private RelativeLayout picture_back;
    private RelativeLayout picture_delete;
    /**
     * Picture entries, each either an http address or a local entry whose path starts after its
     * first seven characters; the adapter uses this same list.
     */
    private ArrayList<String> imgList;
    /**
     * Read only when isIncludeLongImage is true, so it stays null otherwise; every use checks that
     * flag first.
     */
    private ArrayList<Integer> positions;//表示长图位置
    private boolean isIncludeLongImage;

    private ImagePagerAdapter imagePagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        ButterKnife.bind(this);
        //获取开始标志位置，并展示出来
        statePosition = getIntent().getIntExtra("position", 0);
        if (savedInstanceState != null) {
            // A saved page index takes precedence over the intent's "position" extra.
            statePosition = savedInstanceState.getInt(STATE_POSITION);
        }

        init();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page actually showing rather than the starting one, so recreation reopens
        // where the user was.
        outState.putInt(STATE_POSITION, view_pager.getCurrentItem());
    }

    @SuppressLint("WrongViewCast")
    private void init() {
        picture_back = findViewById(R.id.picture_back);
        picture_delete = findViewById(R.id.picture_delete);
        view_pager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.indicator);
        final Intent intent = getIntent();
        imgList = intent.getStringArrayListExtra("imgList");
        isIncludeLongImage = intent.getBooleanExtra("isIncludeLongImage", false);
        //长图位置数组
        if (isIncludeLongImage) {
            positions = intent.getIntegerArrayListExtra("positions");
        }

        // Shows the total as "/n"; together with the counter, the third of five pages reads "3"
        // and "/5".
        pictureNum.setText("/" + imgList.size());

        imagePagerAdapter = new ImagePagerAdapter(imgList, this);
        view_pager.setAdapter(imagePagerAdapter);
        indicator.setViewPager(view_pager);
        // Must follow setViewPager, because the indicator moves the pager it is attached to.
        indicator.setCurrentItem(statePosition);

        picture_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The counter is set here for the start page because the listener below is attached
        // afterwards and only reports later changes; both places add one to the zero-based index.
        pictureCurNum.setText((statePosition + 1) + "");
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pictureCurNum.setText((position + 1) + "");
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * 图片适配器
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;
        private ArrayList<String> imgList;
        private Context context;

        ImagePagerAdapter(ArrayList<String> imgList, Context context) {
            this.imgList = imgList;
            this.context = context;
            inflater = getLayoutInflater();
        }

        private void setImages(ArrayList<String> imgList) {
            this.imgList = imgList;
        }

        /**
         * Pages are the inflated layouts themselves, so removing the object removes the page view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Each page layout holds a PhotoView for normal pictures and a scroll view with a
            // strip container for long ones; the branches below decide which one is visible.
            View imageLayout = inflater.inflate(R.layout.view_pager_item_layout, view, false);
            final PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.photoview);
            final LinearLayout linearLayout = (LinearLayout) imageLayout.findViewById(R.id.linearLayout);
            final ScrollView scrollView = (ScrollView) imageLayout.findViewById(R.id.scrollView);

            // Tapping the strip container of a long picture closes the screen with a fade, just
            // like tapping the PhotoView below.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });

            TextView savePic = imageLayout.findViewById(R.id.save_pic_textview);
            savePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the bitmap currently held by the PhotoView to FileHelper for saving.
                    Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    FileHelper.getFileHelper().savePicToSDCrad(PicturePageActivity.this, bitmap);
                }
            });

            //点击imageview，退出大图显示界面
            imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });


            final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.progress_in_viewpager);

            // The first four characters decide the source: "http" marks a network entry, and
            // anything else a local one.
            String str = imgList.get(position).substring(0, 4);
            //网络图片点开加载
            Log.i("test", "str = " + str);
            if (str.equals("http")) {
                boolean isBigImg = false;
                if (isIncludeLongImage) {
                    // Linear scan of the listed long-image indexes; for example, positions [2, 5]
                    // make page 5 a long image but not page 3.
                    for (int p : positions) {
                        if (p == position) {
                            isBigImg = true;
                            break;
                        }
                    }
                }
                if (isBigImg) {
                    //已经是长图，直接显示不用加载
                    String imageName = imgList.get(position).substring(41, 59);
                    Log.i("test", "str = " + imageName);
                    // If showImage cannot open that file, the spinner stays visible and nothing
                    // else is loaded for this page.
                    if (!showImage(Environment.getExternalStorageDirectory() + "/DaQi/Img/" + imageName + ".image", imageView, scrollView, linearLayout, spinner)) {
                        spinner.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed load shows the default banner image; successful loads are cached in
                    // memory and on disk.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnFail(R.mipmap.banner_default)
                            .cacheInMemory(true)
                            .cacheOnDisk(true)
                            .build();

                    String imageUri = imgList.get(position);
                    // The listener toggles the loading state: start shows the PhotoView and
                    // spinner and hides the strip scroll view, while failure and completion hide
                    // the spinner.
                    ImageLoader.getInstance().displayImage(imageUri, imageView, options, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            imageView.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                            spinner.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            String message = null;
                            // Every listed failure type gives the same message, which is shown as
                            // a short toast.
                            switch (failReason.getType()) {
                                case IO_ERROR:
                                    message = "获取图片失败";
                                    break;
                                case DECODING_ERROR:
                                    message = "获取图片失败";
                                    break;
                                case NETWORK_DENIED:
                                    message = "获取图片失败";
                                    break;
                                case OUT_OF_MEMORY:
                                    message = "获取图片失败";
                                    break;
                                case UNKNOWN:
                                    message = "获取图片失败";
                                    break;
                            }
                            Toast.makeText(PicturePageActivity.this, message, Toast.LENGTH_SHORT).show();
                            spinner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            spinner.setVisibility(View.GONE);
                        }
                    });
                }

            } else {
                //本地图片加载
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // Decodes only the bounds, filling outWidth and outHeight without allocating
                // pixels, from the entry minus its first seven characters.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imgList.get(position).substring(7), opts);
                // A local picture more than three times taller than it is wide goes to strip
                // display; for example, 500 by 2000 qualifies (2000 > 1500), but 500 by 1500 does
                // not.
                if (opts.outHeight > opts.outWidth * 3) {
                    showImage(imgList.get(position).substring(7), imageView, scrollView, linearLayout, spinner);
                } else {
                    // Other local pictures go through the image loader with the full entry as the
                    // URI, using the same options and listener behavior as network pictures.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnFail(R.mipmap.banner_default)
                            .cacheInMemory(true)
                            .cacheOnDisk(true)
                            .build();
                    String imageUri = imgList.get(position);
                    ImageLoader.getInstance().displayImage(imageUri, imageView, options, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            imageView.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                            spinner.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            String message = null;
                            switch (failReason.getType()) {
                                case IO_ERROR:
                                    message = "获取图片失败";
                                    break;
                                case DECODING_ERROR:
                                    message = "获取图片失败";
                                    break;
                                case NETWORK_DENIED:
                                    message = "获取图片失败";
                                    break;
                                case OUT_OF_MEMORY:
                                    message = "获取图片失败";
                                    break;
                                case UNKNOWN:
                                    message = "获取图片失败";
                                    break;
                            }
                            Toast.makeText(PicturePageActivity.this, message, Toast.LENGTH_SHORT).show();
                            spinner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            spinner.setVisibility(View.GONE);
                        }
                    });
                }
            }

            // The page is added to the container and returned as the key that isViewFromObject and
            // destroyItem use later.
            view.addView(imageLayout, 0);
            return imageLayout;
        }


        /**
         * Returns false only when the region decoder cannot open the file; otherwise it fills the
         * strip container, hides the PhotoView, reveals the scroll view and hides the spinner. The
         * sample size starts at 1 and becomes the width divided by 360 for pictures wider than 440
         * pixels; for example, a 1080-wide picture gets 3, and a 441-wide one still gets 1.
         */
        private boolean showImage(String path, PhotoView imageView, ScrollView scrollView, LinearLayout linearLayout, ProgressBar spinner) {
            ImageView stripView;
            BitmapRegionDecoder mDecoder;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = 1;
            if (opts.outWidth > 440) {
                opts.inSampleSize = opts.outWidth / 360;
            }
            try {
                mDecoder = BitmapRegionDecoder.newInstance(path, true);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            // Decode the long image in 400px high strips stacked in the layout
            BitmapFactory.Options regionOpts = new BitmapFactory.Options();
            regionOpts.inSampleSize = opts.inSampleSize;
            int i = 0;
            Rect mRect = new Rect();
            // Strips are 400 source pixels tall, and only the last one may be shorter; for
            // example, a height of 1000 yields rows 0–400, 400–800 and 800–1000, and the loop
            // stops at 1200.
            while (400 * i < opts.outHeight) {
                stripView = new ImageView(PicturePageActivity.this);
                if (opts.outHeight - 400 * i >= 400) {
                    mRect.set(0, 400 * i, opts.outWidth, 400 * (i + 1));
                } else {
                    mRect.set(0, 400 * i, opts.outWidth, opts.outHeight);
                }

                // Each strip is decoded at full width with the computed sample size.
                stripView.setImageBitmap(mDecoder.decodeRegion(mRect, regionOpts));
                stripView.setAdjustViewBounds(true);
                stripView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Strips are appended in order, so the container inside the scroll view shows them
                // top to bottom as one picture.
                linearLayout.addView(stripView);
                i++;
            }
            // The decoder is released once all strips are decoded, while the strip bitmaps stay
            // with their ImageViews; the PhotoView is then hidden but keeps its layout space.
            mDecoder.recycle();
            imageView.setVisibility(View.INVISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.GONE);
            // Requests a garbage collection after decoding the strips; the runtime may ignore the
            // request.
            System.gc();
            return true;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This matches because instantiateItem returns the page view itself as its key.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }
}
