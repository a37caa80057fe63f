/*
 * Holds a fixed dashboard label in LiveData so a screen can observe it across configuration
 * changes.
 */
package hw.mainfystsxiaoshuo.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    private MutableLiveData<String> mText;//变化的值

    public DashboardViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");//设置初始值
    }

    public LiveData<String> getText() {
        return mText;
    }//获取该值
}
