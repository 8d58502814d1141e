/*
 * Shows a tip dialog with a single experience button that sends a statistics event and then
 * dismisses the dialog; it takes no callback, so no other code learns of the click.
 */
package app.identify.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.identify.R;
import app.base.BaseDialogFragment;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareTipDialog extends BaseDialogFragment {

	private TextView experienceButton;

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_dialog_fragment_rare_tip;
	}

	@Override
	public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(contentView, savedInstanceState);

		findViews();

		setListeners();

		initState();
	}

	private void initState() {
	}

	private void findViews() {
		// Found before setListeners runs, since the click handler is attached to this view.
		experienceButton = contentView.findViewById(R.id.tv_experience);
	}

	private void setListeners() {
		QfqFunctionUtil.setClickEvent(experienceButton, this::onExperienceClicked);
	}

	private void onExperienceClicked() {
		QfqStatistics.create("scanGetredpaper_function")
				.params("scanGetredpaper_function_desc", "experienceBtn")
				.send();

		// Dismissed only after the event has been sent, so each click is recorded before the
		// dialog closes.
		dismiss();
	}
}
