/*
 * Fragment counterpart of BaseActivity's dialog and Disposable handling. It keeps one lazily
 * created spinner ProgressDialog bound to the host activity, whose cancel disposes the most
 * recently supplied Disposable, plus a list of Disposables that is disposed in onDestroy. It has
 * no EventBus, locale or network handling.
 */
package cn.evmerix.base.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import cn.evmerix.base.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends Fragment {

    private ProgressDialog dialog;
    /**
     * Set by the overloads taking a Disposable and read only when the dialog is cancelled by the
     * back key.
     */
    Disposable progressDisposable;
    private List<Disposable> disposableList = new ArrayList<>();

    public ProgressDialog getDialog() {
        return dialog;
    }

    public void showProgressDialog() {
        showProgressDialog(getString(R.string.loading));
    }

    public void showProgressDialog(Disposable progressDisposable) {
        this.progressDisposable = progressDisposable;
        showProgressDialog(getString(R.string.loading));
    }

    public void showProgressDialog(Disposable progressDisposable, String message) {
        this.progressDisposable = progressDisposable;
        showProgressDialog(message);
    }

    public void showProgressDialog(String message) {
        if (dialog == null) {
            // The host activity is the dialog's context, so the first call must happen while the
            // fragment is attached.
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage(message);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (progressDisposable != null)
                        progressDisposable.dispose();
                }
            });
            dialog.show();
        } else {
            dialog.setMessage(message);
            dialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (dialog != null)
            dialog.dismiss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();

        // Runs after super.onDestroy and after the dialog is dismissed. Every Disposable added so
        // far is disposed, whether or not it has completed.
        for (Disposable disposable : disposableList) {
            disposable.dispose();
        }
    }

    public void addDisposable(Disposable disposable) {
        disposableList.add(disposable);
    }
}
