package cn.evmerix.eide.ui.device.control;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom-sheet form of RgbTemperaturePopupWindow, as RgbFragment is of RgbPopupWindow.
 * LightControlAdapter creates one but shows the popup instead.
 */
public class RgbTemperatureFragment extends BottomSheetDialogFragment {
}
