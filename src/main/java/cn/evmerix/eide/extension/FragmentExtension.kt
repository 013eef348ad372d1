/*
 * Fragment counterparts of the activity helpers. Toasts go through the fragment's host activity,
 * and the login gate launches LoginActivity from a caller-supplied context. handleError needs the
 * fragment to be attached, because it dereferences context with !!. The inset helpers observe
 * DataCenter.windowInsetsCompat with viewLifecycleOwner and write top and bottom margins into a
 * view whose parent must be a ConstraintLayout.
 */
package cn.evmerix.eide.extension

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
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

fun Fragment.toast(content: String?) {
    ToastHelper.ShowToast(content, this.activity)
}

fun Fragment.isLoginOrOpen(context: Context): Boolean {
    if (AccountRepository.isLogin()) {
        return true
    } else {
        // The intent is built from the given context, but startActivity goes through the fragment,
        // so the fragment must be attached to a host.
        startActivity(Intent(context, LoginActivity::class.java))
        return false
    }
}

fun Fragment.loadAvatar(imageView: ImageView, url: String) {
    Glide.with(imageView)
        .load(url)
        .error(R.drawable.logo)
        .placeholder(R.drawable.logo)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}

fun Fragment.handleError(it: Throwable) {
    if (it is ConnectException || it is SocketTimeoutException) {
        // Throws if the error arrives after the fragment has detached and context is null.
        AlertDialog.Builder(context!!, R.style.AlertDialogCustom)
            .setTitle(getString(R.string.prompt))
            .setMessage(getString(R.string.check_network))
            .setPositiveButton(getString(R.string.sure), null)
            .show()

    } else {
        // Resolves to Fragment.toast, which shows the toast through the host activity.
        toast(it.message)
    }
}


/**
 * Observes with the fragment's view lifecycle as owner, so it is called once the view exists and
 * each view's observer ends with that view.
 */
fun Fragment.initFillSystemView(clMain: ConstraintLayout?) {
    DataCenter.windowInsetsCompat.observe(
        viewLifecycleOwner,
        Observer<WindowInsetsCompat> { compat ->
            val top = compat.displayCutout?.safeInsetTop ?: 0
            val b = compat.displayCutout?.safeInsetBottom ?: 0
            // A non-zero cutout safe inset is preferred, with the system window inset as the
            // fallback, as in the activity version.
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
            // Throws when the observer fires if clMain is null or its params are not
            // ConstraintLayout.LayoutParams.
            var layoutParams = clMain!!.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = bottom
            layoutParams.topMargin = m
            clMain.layoutParams = layoutParams
        }
    )
}

fun Fragment.initFillSystemView(view: View?) {
    // Reading viewLifecycleOwner before onCreateView returns, or after onDestroyView, throws
    // IllegalStateException.
    DataCenter.windowInsetsCompat.observe(
        viewLifecycleOwner,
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
            var layoutParams = view!!.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = bottom
            layoutParams.topMargin = m
            // Reassigning layoutParams triggers a layout pass so the margins apply.
            view.layoutParams = layoutParams
        }
    )
}
