/*
 * Plugs Glide into the banner library's image loader, so banner images load from any path Glide
 * accepts and show a default image when loading fails.
 */
package dravevel.com.lecturehalllibrary.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide

import dravevel.com.lecturehalllibrary.R

class ImageLoader : com.youth.banner.loader.ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        if (path == "") {
            Glide.with(context).load(R.mipmap.default_img).error(R.mipmap.default_img).into(imageView)
        }
        // Hands the path to Glide as given and shows the default image if the load fails.
        Glide.with(context).load(path).error(R.mipmap.default_img).into(imageView)
    }

    override fun createImageView(context: Context): ImageView {
        return super.createImageView(context)
    }


}
