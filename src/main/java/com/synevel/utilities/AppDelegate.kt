package com.synevel.utilities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.google.android.material.snackbar.Snackbar
import com.synevel.R

import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Small UI and system helpers shared by every screen. Text parameters are nullable because Gson can
 * leave a model's String null; a null reads as an empty string.
 */
object AppDelegate {

    private const val STORE_LINK = "https://play.google.com/store/apps/details?id="

    /**
     * The last URL asked for each ImageView, so a slow load does not land on a row that has since
     * been rebound to another image. Read and written on the main thread only.
     */
    private val pendingImages = WeakHashMap<ImageView, String>()

    /**
     * Marks the window secure: no screenshots, no screen recording, blank in the recents list.
     */
    fun stopScreenShot(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Short toast; must be called on the main thread.
     */
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
    }

    /**
     * Long snackbar on view with a red background and white text.
     */
    fun showSnackBarOnError(view: View, message: String?, context: Context) {
        showSnackBar(view, message, ContextCompat.getColor(context, R.color.color_FF0000))
    }

    /**
     * Long snackbar on view with a green background and white text.
     */
    fun showSnackBarOnSuccess(view: View, message: String?, context: Context) {
        showSnackBar(view, message, ContextCompat.getColor(context, R.color.color_31AE24))
    }

    private fun showSnackBar(view: View, message: String?, backgroundColor: Int) {
        val snackbar = Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(backgroundColor)
        snackbar.setTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Shows html as formatted text (legacy mode: block elements are separated by blank lines).
     */
    fun showHtmlData(context: Context, textView: TextView, html: String?) {
        textView.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Downloads and decodes the image at url on the IO dispatcher, then sets it on the main thread.
     * An empty url, a failed download or undecodable data leaves the view as it is. Must be called
     * on the main thread.
     */
    fun setUniversalImage(context: Context, imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            pendingImages.remove(imageView)
            return
        }
        pendingImages[imageView] = url
        GlobalScope.launch(Dispatchers.Main) {
            val bitmap = withContext(Dispatchers.IO) { loadBitmap(url) }
            if (bitmap != null && pendingImages[imageView] == url) {
                imageView.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Blocking; returns null on any failure. Also gives push notifications their large icon.
     */
    fun loadBitmap(url: String): Bitmap? {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Opens url with ACTION_VIEW; if no app can open the url nothing happens.
     */
    fun openWebPage(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: ""))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Shares the app's name and store link as plain text through a chooser.
     */
    fun shareApp(activity: Activity) {
        val appName = activity.getString(R.string.app_name)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, appName)
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\n" + STORE_LINK + activity.packageName)
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }

    /**
     * True when the active network reports the INTERNET capability.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Hides the soft keyboard from the focused view; does nothing when no view has focus.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
