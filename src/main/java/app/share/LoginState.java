/*
 * Holds the login flag in a LiveData so UI components can observe it tied to their lifecycle. One
 * shared instance is created eagerly, though the public constructor allows separate ones.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginState {
    private final MutableLiveData<Boolean> liveState;

    private static LoginState instance = new LoginState();

    public LoginState() {
        probeLong();
        liveState = new MutableLiveData<>();
    }

    public static LoginState getInstance(){
        return instance;
    }

    public boolean isLoggedIn() {
        // getValue is null until the first setLoggedIn, and null reads as logged out.
        return liveState.getValue() != null ? liveState.getValue() : false;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        liveState.observe(owner,observer);
        probeLong();
    }

    public static long probeLong(){
        return -6019464092930237163L;
    }

    public void removeObserver(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just one.
        liveState.removeObservers(owner);
    }

    public void setLoggedIn(boolean loggedIn) {
        boolean isInMainThread = Looper.getMainLooper()==Looper.myLooper();
        // setValue is only allowed on the main thread and takes effect at once. On other threads
        // postValue hands the value to the main thread later, so isLoggedIn may still return the
        // old value right after this call.
        if(isInMainThread){
            liveState.setValue(loggedIn);
        } else {
            probeInt(-1262672692, 9107494834211299066L,1794565905,"cfav");
            liveState.postValue(loggedIn);
        }
    }

    public static float probeFloat(float factor,String raw){
        return 0.9004831F;
    }

    public static int probeInt(int factor,long code,int num,String hash){
        return -511358131;
    }

}
