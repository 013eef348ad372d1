/*
 * Extension functions that give activities shared helpers: toasts through ToastHelper, a login
 * gate, avatar loading with Glide, error reporting and fitting a view to the system insets. Errors
 * take one of two paths: connect failures and timeouts get a dialog, and anything else gets a
 * toast of its message. The inset helpers observe the shared DataCenter.windowInsetsCompat
 * LiveData with the activity as lifecycle owner, so margins update on each new inset value until
 * the activity is destroyed.
 */
package cn.evmerix.eide.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import cn.evmerix.base.util.ToastHelper
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.ui.account.login.LoginActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.net.ConnectException
import java.net.SocketTimeoutException

fun Activity.toast(content: String?) {
    ToastHelper.ShowToast(content, this)
}

fun FragmentActivity.toast(content: String?) {
    ToastHelper.ShowToast(content, this)
}

/**
 * Toast from anywhere: ctx is a Context, or a Fragment whose activity is used.
 */
fun toast(ctx: Any?, content: String?) {
    ToastHelper.ShowToast(content, if (ctx is Fragment) ctx.activity else ctx as? Context)
}

/**
 * Returns true when logged in. Otherwise it starts LoginActivity and returns false, so callers
 * should abandon the guarded action on false.
 */
fun Activity.isLoginOrOpen(): Boolean {
    if (AccountRepository.isLogin()) {
        return true
    } else {
        startActivity(Intent(this, LoginActivity::class.java))
        return false
    }
}

/**
 * Glide.with(imageView) binds the request to the view's host. The logo shows while loading and
 * again if the load fails.
 */
fun Activity.loadAvatar(imageView: ImageView, url: String) {
    Glide.with(imageView)
        .load(url)
        .error(R.drawable.logo)
        .placeholder(R.drawable.logo)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}

fun Activity.handleError(it: Throwable) {
    // Only these two network failures get a modal dialog with a single button. Any other throwable
    // is toasted, even when its message is null.
    if (it is ConnectException || it is SocketTimeoutException) {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(getString(R.string.prompt))
            .setMessage(getString(R.string.check_network))
            .setPositiveButton(getString(R.string.sure), null)
            .show()

    } else {
        toast(it.message)
    }
}

fun handleError(context: Context, it: Throwable) {
    // A non-Activity context cannot take the dialog path, so it gets a toast even for network
    // errors.
    if (context is Activity) context.handleError(it) else toast(context, it.message)
}


fun AppCompatActivity.initFillSystemView(clMain: ConstraintLayout?) {
    DataCenter.windowInsetsCompat.observe(
        this,
        Observer<WindowInsetsCompat> { compat ->
            val top = compat.displayCutout?.safeInsetTop ?: 0
            val b = compat.displayCutout?.safeInsetBottom ?: 0
            // A non-zero cutout safe inset wins, and the system window inset is the fallback. For
            // example, a cutout top of 0 with a 72px status bar gives a margin of 72, while a
            // cutout top of 96 gives 96.
            val m = if (top == 0) {
                compat.systemWindowInsetTop
            } else {
                top
            }
            val bottom = if (b == 0) {
                compat.systemWindowInsetBottom
            } else {
                b
            }
            Log.i("tag", "bottom:" + bottom)
            // The lambda throws when it fires if clMain is null or its parent is not a
            // ConstraintLayout.
            var layoutParams = clMain!!.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = bottom
            layoutParams.topMargin = m
            // Assigning layoutParams again requests a layout, so the new margins take effect.
            clMain.layoutParams = layoutParams
        }
    )
}

/**
 * Accepts any View, but its parent must still be a ConstraintLayout.
 */
fun AppCompatActivity.initFillSystemView(clMain: View?) {
    DataCenter.windowInsetsCompat.observe(
        this,
        Observer<WindowInsetsCompat> { compat ->
            val top = compat.displayCutout?.safeInsetTop ?: 0
            val b = compat.displayCutout?.safeInsetBottom ?: 0
            val m = if (top == 0) {
                compat.systemWindowInsetTop
            } else {
                top
            }
            val bottom = if (b == 0) {
                compat.systemWindowInsetBottom
            } else {
                b
            }
            Log.i("tag", "bottom:" + bottom)
            var layoutParams = clMain!!.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = bottom
            layoutParams.topMargin = m
            clMain.layoutParams = layoutParams
        }
    )
}
