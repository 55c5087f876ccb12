/*
 * Displays one message passed in by the list screen: its title, content and formatted creation
 * time, under a fixed title text.
 */
package com.dradatia.ziti.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatia.ziti.R;
import com.dradatia.ziti.base.BaseActivity;
import com.dradatia.ziti.bean.UserMessageBean;
import com.dradatia.ziti.utils.RogerDateUtils;

public class MessageDetailsAty extends BaseActivity {

    @Bind(R.id.base_title_tv)
    TextView baseTitleTv;
    @Bind(R.id.msg_details_title)
    TextView msgDetailsTitle;
    @Bind(R.id.msg_details_time)
    TextView msgDetailsTime;
    @Bind(R.id.msg_details_content)
    TextView msgDetailsContent;
    UserMessageBean bean;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        baseTitleTv.setText("消息详情");
        // Requires the launching intent to carry a UserMessageBean under the key bean, as
        // MessageAty.onItemClick provides; without it the setText calls below fail on a null bean.
        bean = (UserMessageBean) getIntent().getSerializableExtra("bean");
        msgDetailsTitle.setText(bean.getTitle());
        msgDetailsContent.setText(bean.getContent());
        // createdAt is formatted with the pattern MM-dd HH:mm, which gives month, day and 24-hour
        // time with no year.
        msgDetailsTime.setText(RogerDateUtils.getDateFormatTag(bean.getCreatedAt(), "MM-dd HH:mm"));
    }
    @OnClick(R.id.base_back_iv)
    public void onViewClicked() {
        finish();
    }
}
