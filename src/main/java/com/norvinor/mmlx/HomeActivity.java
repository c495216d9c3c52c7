/*
 * Shows a full-screen home screen that opens a privacy dialog each time the activity is created.
 * Tapping the bottom image replaces this screen with MainActivity. The dialog's trailing link
 * opens PrivacyPolicyActivity on top of it, and refusing closes the screen. The dialog is kept in
 * a field so onDestroy can dismiss it.
 */
package com.norvinor.mmlx;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    private AlertDialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 设置全屏和状态栏透明
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // These flags let the layout draw under the transparent status bar, and keep its insets
        // stable when system bars show or hide.
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        
        setContentView(R.layout.activity_home);

        ImageView bottomImage = findViewById(R.id.bottom_image);
        bottomImage.setOnClickListener(v -> {
            Intent intent = new Intent(HomeActivity.this, MainActivity.class);
            startActivity(intent);
            // Finishing here means Back from MainActivity does not return to this screen.
            finish();
        });
        
        // 显示隐私政策对话框
        showPrivacyDialog();
    }
    
    private void showPrivacyDialog() {
        // 使用自定义布局
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_privacy, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        
        final AlertDialog dialog = builder.create();
        // Kept so onDestroy can dismiss the dialog if the activity goes away while it is showing.
        privacyDialog = dialog;
        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it.
        dialog.setCancelable(false);
        
        // 获取对话框中的视图组件
        TextView messageView = dialogView.findViewById(R.id.dialog_message);
        Button agreeButton = dialogView.findViewById(R.id.btn_agree);
        Button disagreeButton = dialogView.findViewById(R.id.btn_disagree);
        
        // 创建带有可点击链接的文本
        String message = "我们非常重视您的隐私，请阅读并同意我们的隐私协议，以继续使用应用。 隐私协议";
        SpannableString spannableString = new SpannableString(message);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 打开隐私政策页面
                Intent intent = new Intent(HomeActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        };
        // 链接只覆盖末尾的“隐私协议”
        spannableString.setSpan(clickableSpan, message.lastIndexOf("隐私协议"), message.lastIndexOf("隐私协议") + "隐私协议".length(), 
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(spannableString);
        // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        
        // 设置"同意"按钮点击事件
        agreeButton.setOnClickListener(v -> {
            // Agreement is not stored anywhere, so the dialog appears again whenever this activity
            // is created.
            dialog.dismiss();
            // 用户同意隐私政策，正常继续使用应用
        });
        
        // 设置"拒绝"按钮点击事件
        disagreeButton.setOnClickListener(v -> {
            dialog.dismiss();
            // 用户不同意隐私政策，退出应用
            finish();
        });
        
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismiss so the dialog's window does not leak.
        privacyDialog.dismiss();
        super.onDestroy();
    }
}
