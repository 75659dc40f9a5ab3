/*
 * Fragment shown in the user tab when nobody is logged in. The login, task, money and gift entries
 * all open the login dialog, while setting and about open their own screens. getContentView
 * inflates and keeps the layout, and onFragmentViewCreated uses that view, so getContentView must
 * run first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.login.UserLoginDialog;
import com.duowan.xgame.ui.setting.AboutActivity;
import com.duowan.xgame.ui.setting.UserSettingActivity;

public class UserNoLoginFragment extends FocusAwareFragment implements View.OnClickListener {
	
	private View contentView;

	@Override
	public View getContentView() {
		contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_user_no_login, null);
		return contentView;
	}

	@Override
	public void onFragmentViewCreated() {
		contentView.findViewById(R.id.fmunl_go_login).setOnClickListener(this);
		contentView.findViewById(R.id.fmunl_go_setting).setOnClickListener(this);
		contentView.findViewById(R.id.fmunl_go_my_task).setOnClickListener(this);
		contentView.findViewById(R.id.fmunl_go_about).setOnClickListener(this);
        contentView.findViewById(R.id.fmunl_go_my_money).setOnClickListener(this);
        contentView.findViewById(R.id.fmunl_go_my_gift).setOnClickListener(this);
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fmunl_go_login:
	        // The login entry logs go_login, then falls through with no break into the shared case
	        // that shows the login dialog.
	        StatReporter.reportSimpleEvent("go_login");
        case R.id.fmunl_go_my_money:
        case R.id.fmunl_go_my_gift:
        case R.id.fmunl_go_my_task:
        	// A new dialog is built on every click.
        	new UserLoginDialog(getActivity()).show();
        	break;
		case R.id.fmunl_go_setting:
			ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, UserSettingActivity.class));
			break;
		case R.id.fmunl_go_about:
			ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, AboutActivity.class));
			break;
		default:
			break;
		}
		
	}

}
