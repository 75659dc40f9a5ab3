/*
 * Displays one guild member as a list row with a role icon, nickname, contribution, portrait,
 * login time and distance from the current user. initViews inflates the layout once and posts a
 * task built from the row to TaskDispatcher, and the static accessors give such outside classes
 * the row's listener, member and click wiring. Each update stores the member and binds it and its
 * JUserInfo to a KvoBinder, so the annotated setters refresh the widgets whenever those fields
 * change. Detaching the row clears every binding.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.GuildMemberListItemClickListener;
import unnamed.GuildMemberListItemTapListener;
import unnamed.GuildMemberListItemTask;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LocationUtils;
import unnamed.TaskDispatcher;
import unnamed.TimeFormatter;
import unnamed.UserSession;

public class GuildMemberListItem extends RelativeLayout{

    public interface OnMemberClickListener {
        void onClick(JGroupMember member);
    }

	private ImageView mRoleImage;
	private TextView mName;
	private TextView mContrib;
	private AsyncImageView mPortrait;
	private Button mOperationBtn;
	private TextView mLogintime;
	private TextView mLocation;
	private JGroupMember mMember;
	private OnMemberClickListener mListener;
	private KvoBinder mBinder;

	// Accessors used by the listener and task classes
	public static void setupListeners(GuildMemberListItem item) {
		// setOnClickListener keeps a single listener per view, so calling this again replaces both
		// handlers instead of adding more.
		item.bindClickListeners();
	}

	public static OnMemberClickListener getListener(GuildMemberListItem item) {
		// Only the four-argument update assigns this, so it stays null until that overload has
		// run.
		return item.mListener;
	}

	public static JGroupMember getMember(GuildMemberListItem item) {
		// Null until the first update call.
		return item.mMember;
	}

	public GuildMemberListItem(Context context) {
		super(context);
		initViews();
	}

	public GuildMemberListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	public GuildMemberListItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        initViews();
    }
	
	private void initViews(){
		// The binder has to exist before any update, because bindMember and unbindData both use
		// it.
		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_guild_member_list_item, this);
		
		mRoleImage = (ImageView)findViewById(R.id.vgmlni_role);
		mName = (TextView)findViewById(R.id.vgmlni_nick);
		mContrib = (TextView)findViewById(R.id.vgmlni_contrib);
		mPortrait = (AsyncImageView)findViewById(R.id.vgmlni_portrait);
		mOperationBtn = (Button)findViewById(R.id.vgmli_operation);
		mLogintime = (TextView)findViewById(R.id.vgmlni_logintime);
		mLocation = (TextView)findViewById(R.id.vgmlni_location);
		
		// click listeners are attached by a posted task
		TaskDispatcher.getInstance().post(1, new GuildMemberListItemTask(this));
	}
	
	private void bindClickListeners() {
	    setOnClickListener(new GuildMemberListItemClickListener(this));
	    mOperationBtn.setOnClickListener(new GuildMemberListItemTapListener(this));
	}
	
	public void update(JGroupMember member){
        // Unlike the four-argument overload, this neither calls unbindData nor touches the
        // listener or visibility, so a reused row keeps the settings from its last full update.
        this.mMember = member;
        bindMember(member);
	}
	
	public void update(JGroupMember member, OnMemberClickListener listener, boolean isGuildOwner, boolean showLocation) {
	    // Clearing before rebinding stops a recycled row from reacting to changes on the member it
	    // showed before.
	    unbindData();
	    this.mMember = member;
	    this.mListener = listener;
	    // The operation button is shown only when the caller passes isGuildOwner; the login time
	    // and location labels follow showLocation together.
	    if(isGuildOwner){
			mOperationBtn.setVisibility(View.VISIBLE);
		}else{
			mOperationBtn.setVisibility(View.GONE);
		}
		if(showLocation){
			mLogintime.setVisibility(View.VISIBLE);
			mLocation.setVisibility(View.VISIBLE);
		}else{
			mLogintime.setVisibility(View.GONE);
			mLocation.setVisibility(View.GONE);
		}
	    bindMember(member);
	}
	
	private void bindMember(JGroupMember member) {
	    // Two keys are bound, the member and the member's user record looked up by uid, so member
	    // must be non-null.
	    mBinder.bind("member", member);
        mBinder.bind("userinfo", JUserInfo.info(member.uid));
	}
	
	private void unbindData() {
	    mBinder.clearAll();
	}
	
	@KvoAnnotation(name = "contrib", targetClass = JGroupMember.class, thread = 1)
    public void setContrib(KvoEvent.KvoChange value){
        // A missing value falls back to 0, and concatenation with "" turns it into text, for
        // example 150 becomes "150".
        int contrib = value.getValue(Integer.class, 0);
        mContrib.setText(contrib + "");
    }
	
	@KvoAnnotation(name = "roler", targetClass = JGroupMember.class, thread = 1)
    public void setRole(KvoEvent.KvoChange value){
        // A missing value falls back to 20. For each of the roles 20, 99, 70 and 60, sex 2 selects
        // the male drawable and any other sex the female one; any other role leaves the current
        // image unchanged.
        int role = value.getValue(Integer.class, 20);
        // This reads mMember, which update assigns before it binds, so the field is already set
        // when the binder delivers this change.
        JUserInfo info = JUserInfo.info(mMember.uid);
        switch(role){
        case 20:
        	if(info.sex == 2){
        		mRoleImage.setImageResource(R.drawable.icon_guild_member_male);
        	}else{
        		mRoleImage.setImageResource(R.drawable.icon_guild_member_female);
        	}
            break;
        case 99:
        	if(info.sex == 2){
        		mRoleImage.setImageResource(R.drawable.icon_guild_owner_male);
        	}else{
        		mRoleImage.setImageResource(R.drawable.icon_guild_owner_female);
        	}
            break;
        case 70:
        	if(info.sex == 2){
        		mRoleImage.setImageResource(R.drawable.icon_guild_assistant_male);
        	}else{
        		mRoleImage.setImageResource(R.drawable.icon_guild_assistant_female);
        	}
            break;
        case 60:
        	if(info.sex == 2){
        		mRoleImage.setImageResource(R.drawable.icon_guild_manager_male);
        	}else{
        		mRoleImage.setImageResource(R.drawable.icon_guild_manager_female);
        	}
            break;
        }
    }
	
	@KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void setNick(KvoEvent.KvoChange value){
        mName.setText(value.getValue(String.class, ""));
    }
	
	@KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, thread = 1)
    public void setPortrait(KvoEvent.KvoChange value){
        mPortrait.setImageURI(value.getValue(String.class, ""));
    }
	
	@KvoAnnotation(name = "logintime", targetClass = JUserInfo.class, thread = 1)
	public void setLogintime(KvoEvent.KvoChange value){
		Long time = value.getValue(Long.class, 0L);
		
	    String timeStr = "";
	    // Values 0 and 1 count as no login time and leave the label empty. The test compares
	    // time.intValue(), not the full long.
	    if (time != null && time.intValue() != 0 && time.intValue() != 1) {
	        timeStr = TimeFormatter.formatTime(getContext(), time.longValue());
        } 
		mLogintime.setText(timeStr);
	}
	
	@KvoAnnotation(name = "location", targetClass = JUserInfo.class, thread = 1)
	public void setLocation(KvoEvent.KvoChange value){
		// Both locations are strings of the form "latitude#longitude".
		String address = value.getValue(String.class, "");

		JUserInfo user = JUserInfo.info(UserSession.getUid()); // 本人的坐标
		String userLocation = user.location;
		
		JUserInfo info = (JUserInfo)value.source;
		
		// A distance is shown only when both the member's location and the current user's location
		// are non-empty; otherwise the label is cleared.
		if(!TextUtils.isEmpty(address) && !TextUtils.isEmpty(userLocation)){
            // With "30.5#114.3", the text after '#' gives longitude "114.3" and the text before it
            // gives latitude "30.5". A value without '#' makes substring(0, -1) throw.
            String longitude = address.substring(address.indexOf("#") + 1); // 取经度值
            String latitude = address.substring(0, address.indexOf("#")); // 取纬度值
            String userLongitude = userLocation.substring(userLocation.indexOf("#") + 1); // 取经度值
            String userLatitude = userLocation.substring(0, userLocation.indexOf("#")); // 取纬度值
            
            String text = LocationUtils.formatDistanceText(longitude, latitude, userLongitude, userLatitude);
			
			// The distance text is followed by the " | " separator.
			mLocation.setText(text + " | ");
		}else{
			mLocation.setText("");
		}
	}
	
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the row is off screen it stops observing the member and user records.
        unbindData();
    }
}
