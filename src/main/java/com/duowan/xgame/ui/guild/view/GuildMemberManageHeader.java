/*
 * Shows a header with two grids of guild members: members whose role is 70 go in one grid, with a
 * count out of 3, and members whose role is 60 go in the other, with a count out of 20. The
 * constructor stores the guild id, inflates the layout, creates one MemberAdapter per grid, posts
 * a load task and sends a member search at once. The groupManagerList handler splits each new list
 * by role and refreshes both grids, and setRole shows or hides the role-70 section. Static
 * accessors let helper listener and callback classes reach the id and binder, reload the list and
 * change a member's role.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchReq;

import unnamed.AppServiceNames;
import unnamed.GroupMemberModel;
import unnamed.GroupMemberService;
import unnamed.GuildMemberManageErrorCallback;
import unnamed.GuildMemberManageLoadTask;
import unnamed.GuildMemberRoleCallback;
import unnamed.GuildMemberSetMemberListener;
import unnamed.GuildUtils;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ObservableList;
import unnamed.TaskDispatcher;

/**
 * 管理成员 列表的 header
 *
 */

public class GuildMemberManageHeader extends RelativeLayout{

	private ViewGroup mRootView;    //根布局
	private GridView mGuildAssistantGridView; //小队长
	private GridView mGuildManagerGridView;   //精英
	private TextView mGuildAssistantCount; //小队长个数
	private TextView mGuildManagerCount;  //精英个数
	private MemberAdapter mGuildAssistantAdapter; //小队长数据源
	private MemberAdapter mGuildManagerAdapter;   //精英数据源
	/**
	 * Set once in the constructor, and used by every search and role change.
	 */
	private long mGid;  //公会id
	private KvoBinder mBinder;
	private RelativeLayout mAssistantLayout; //小队长数据布局
	private RelativeLayout mManagerLayout; //精英数据布局
	
	// Accessors used by the listener and task classes
	public static long getGid(GuildMemberManageHeader header) {
		return header.mGid;
	}

	public static KvoBinder getBinder(GuildMemberManageHeader header) {
		return header.mBinder;
	}

	public static void reloadMembers(GuildMemberManageHeader header) {
		header.loadMembers();
	}

	public static void changeMemberRole(GuildMemberManageHeader header, JGroupMember member, GroupMemberRoler roler) {
		header.updateMemberRole(member, roler);
	}

	public GuildMemberManageHeader(long gid, Context context) {
		super(context);
		// This must be assigned before initViews, because loadMembers, called at the end of
		// initViews, builds the request from mGid.
		this.mGid = gid;
		initViews();
	}
	
	private void initViews(){
		mBinder = new KvoBinder(this);
		// Because this view is passed as the root, inflate attaches the layout to it and returns
		// this view, so mRootView is the header itself.
		mRootView = (ViewGroup)LayoutInflater.from(getContext()).inflate(R.layout.view_guild_member_manage_header, this);

		mAssistantLayout = (RelativeLayout)findViewById(R.id.agmm_assistant_ly);
		mManagerLayout = (RelativeLayout)findViewById(R.id.agmm_manager_ly);
		mGuildAssistantCount = (TextView)findViewById(R.id.agmm_assistant_count);
		mGuildManagerCount = (TextView)findViewById(R.id.agmm_manager_count);
		
		mGuildAssistantGridView = (GridView)findViewById(R.id.agmm_assistant_member_grid);
		mGuildManagerGridView = (GridView)findViewById(R.id.agmm_manager_member_grid);
		
		mGuildAssistantAdapter = new MemberAdapter(getContext());
		mGuildAssistantGridView.setAdapter(mGuildAssistantAdapter);
		
		mGuildManagerAdapter = new MemberAdapter(getContext());
		mGuildManagerGridView.setAdapter(mGuildManagerAdapter);

		// registerListeners only posts a task, while loadMembers sends its request right away.
		registerListeners();
		loadMembers();
	}
	
	public void notifyDataSetChanged(){
		if(mGuildAssistantAdapter != null){
			mGuildAssistantAdapter.notifyDataSetChanged();
		}
		if(mGuildManagerAdapter != null){
			mGuildManagerAdapter.notifyDataSetChanged();
		}
	}
	
	private void registerListeners() {
	     TaskDispatcher.getInstance().post(2, new GuildMemberManageLoadTask(this));
	  }
	
	private void showAssistants(List<JGroupMember> assitants) {
		// The count shows the list size against a fixed 3, so two members read "(2/3)". Nothing
		// here limits the list to 3 entries.
		mGuildAssistantCount.setText("(" + assitants.size()+"/3)");
		// The adapter keeps this list object itself, without a copy.
		mGuildAssistantAdapter.setDatas(assitants);
		mGuildAssistantAdapter.notifyDataSetChanged();
	}
	
	private void showManagers(List<JGroupMember> managers) {
		mGuildManagerCount.setText("(" + managers.size()+"/20)");
		mGuildManagerAdapter.setDatas(managers);
		mGuildManagerAdapter.notifyDataSetChanged();
	}

	@KvoAnnotation(name = "groupManagerList", targetClass = GroupMemberModel.class, thread = 1)
	public void onGroupManagerList(KvoEvent.KvoChange value){
		// newValue is cast without a type check, and a null list skips the update.
		ObservableList<JGroupMember> members = (ObservableList<JGroupMember>)value.newValue;
		
		if(members != null && members.size() >= 0) {
		    List<JGroupMember> assitants = new ArrayList<JGroupMember>();
		    List<JGroupMember> managers = new ArrayList<JGroupMember>();
		    // Role 60 goes to the managers list and role 70 to the assistants list. Other roles
		    // are dropped, and a member can land in at most one list.
		    for (JGroupMember member : members) {
		    	if(member.roler == 60) {
	                managers.add(member);
	            }
		    	if(member.roler == 70){
		    		assitants.add(member);
		    	}
            }
			// Both lists are rebuilt on every event, so each result replaces the earlier contents
			// of the grids.
			showAssistants(assitants);
			showManagers(managers);
		}
	}
	
	  @KvoAnnotation(name = "roler", targetClass = JGroupMember.class, thread = 1)
	  public void setRole(KvoEvent.KvoChange value){
	        // A missing value falls back to 20. Role 99 shows the role-70 section, role 70 hides
	        // it, and other roles leave its visibility as it was.
	        int role = value.getValue(Integer.class, 20);
	        if(role == 99){
	            mAssistantLayout.setVisibility(View.VISIBLE);
	        }else if(role == 70){
	            mAssistantLayout.setVisibility(View.GONE);
	        }
	    }
	  
	  /**
	     * 修改成员身份
	     * 
	     * @param member
	     * @param roler
	     */
	    private void updateMemberRole(JGroupMember member, GroupMemberRoler roler) {
	    	// The change is sent with this header's guild id, and a callback that holds the header
	    	// receives the result.
	    	GuildUtils.setUserRole(mGid, member.uid, roler,  new GuildMemberRoleCallback(this));
	    }
	  
	  private void loadMembers() {
		    // Requests the first page, index 0 and 30 entries, with GroupMemberRoler_Manager as
		    // the minimum role, so only that many members are asked for.
		    GroupMemberSearchReq req = GroupMemberSearchReq.newBuilder().gid(mGid).index(0).fetchs(30)
		                .miniroler(GroupMemberRoler.GroupMemberRoler_Manager).build();
		        AppServiceNames.groupMember.getService(GroupMemberService.class).searchGroupMembers(req, new GuildMemberManageErrorCallback(this));

		}
	  
	  public class MemberAdapter extends BaseAdapter {

			/**
			 * Lets whatever holds the adapter, such as the delete listener, reach the enclosing
			 * header.
			 */
			public final GuildMemberManageHeader header = GuildMemberManageHeader.this;
			/**
			 * Starts empty so getCount returns 0 before the first setDatas call.
			 */
			private List<JGroupMember> members = new ArrayList<JGroupMember>();
			private Context context;

			public MemberAdapter(Context context) {
				super();
				this.context = context;
			}

			public void setDatas(List<JGroupMember> members) {
				this.members = members;
			}

			@Override
			public int getCount() {
				return members.size();
				
			}

			@Override
			public Object getItem(int position) {
				return members.get(position);
				
			}

			@Override
			public long getItemId(int position) {
				// The position serves as the id, so ids are not stable when the list changes.
				return position;

			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Recycled views are reused. Inflating with a null parent means layout params from
				// the XML root are not applied.
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(R.layout.view_guild_manager_with_delete_button, null);
				}
				JGroupMember user = (JGroupMember) getItem(position);
				AsyncImageView logo = (AsyncImageView) convertView.findViewById(R.id.vgmwdb_logo);
				JUserInfo userinfo = JUserInfo.info(user.uid);
				logo.setImageURI(userinfo.logourl);
				// The tag stores the user's uid as a Long on the portrait view.
				logo.setTag(Long.valueOf(userinfo.uid));
				
				ImageView delete = (ImageView) convertView.findViewById(R.id.vgmwdb_delete);
				// A new listener is created on every bind, so a recycled cell always acts on the
				// member currently shown in it.
				delete.setOnClickListener(new GuildMemberSetMemberListener(this, user));
				return convertView;
			}
		}
}
