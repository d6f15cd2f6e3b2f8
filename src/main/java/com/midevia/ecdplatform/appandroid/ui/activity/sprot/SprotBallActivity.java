/*
 * Shows a static screen with the toolbar name hidden, sets the "more" text from the current user's
 * health goal id, and closes when the ball image is tapped.
 */
package com.midevia.ecdplatform.appandroid.ui.activity.sprot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midevia.ecdplatform.R;
import com.midevia.ecdplatform.appandroid.base.BaseActivity;

public class SprotBallActivity extends BaseActivity {
    private ImageView ballBlackView;
    private TextView toolbarNameView;
    private TextView moreView;

    @Override
    protected int getLayoutId() {
        return R.layout.sprot_ball_activity;
    }

    @Override
    protected void initData() {
        bindViews();
    }

    /**
     * Binds the views and sets the goal-specific text.
     */
    private void bindViews() {
        ballBlackView = (ImageView) findViewById(R.id.ball_black);
        toolbarNameView = (TextView) findViewById(R.id.app_toolbar_name);
        moreView = (TextView) findViewById(R.id.more);
        // Only the toolbar name view is hidden. The rest of the toolbar keeps its layout state.
        toolbarNameView.setVisibility(View.GONE);

        ballBlackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes just this screen and sets no result.
                SprotBallActivity.this.finish();
            }
        });

        // When user is null, the more text keeps whatever the layout gives it. Any goal id other
        // than the three listed, for example 10203, falls through to the generic
        // R.string.text_more.
        if (user != null) {
            int healthGoalId = user.getHealthGoalId();
            switch (healthGoalId) {
                case 10201://高血压
                    moreView.setText(getResources().getString(R.string.text_more_gxy));
                    break;
                case 10202://糖尿病
                    moreView.setText(getResources().getString(R.string.text_more_tnb));
                    break;
                case 10204:
                    moreView.setText(getResources().getString(R.string.text_more_jz));
                    break;
                default:
                    moreView.setText(getResources().getString(R.string.text_more));
                    break;
            }
        }
    }
}
