/*
 * A Dialog built with the AppTheme style. In onCreate it sets the dialog_loading_ads layout as its
 * content, after the superclass setup runs, and it has no other behaviour.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.solvatra.healthrate.bptracker.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.AppTheme);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solvatra.healthrate.bptracker.R.layout.dialog_loading_ads);
    }
}
