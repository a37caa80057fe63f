/*
 * Shows the jianyiactivity feedback screen; tapping its button reads the text field, shows a
 * thank-you toast and closes the activity.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class mFeedBack extends Activity {

	EditText khelp_feedback = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jianyiactivity);
		Button but_help_feedback = findViewById(R.id.but_help_feedback);
		khelp_feedback = findViewById(R.id.khelp_feedback);
		but_help_feedback.setOnClickListener(new View.OnClickListener()	{
			
			@Override
			public void onClick(View v) {
				String feedback=khelp_feedback.getText().toString();	//去得用户的反馈信息
				try	{
				
					// The toast and finish() run whatever the field holds, including empty text.
					Toast.makeText(mFeedBack.this, "感谢您的反馈。", Toast.LENGTH_SHORT).show();
					finish();
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}
}
