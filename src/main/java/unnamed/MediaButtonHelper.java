/*
 * Static wrappers that fetch the system AudioManager from the given Context and register or
 * unregister a component as the receiver of media-button events. Unregistering takes the same
 * ComponentName that was registered.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;

public class MediaButtonHelper {
    public static void registerMediaButton(Context context, ComponentName componentName) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.registerMediaButtonEventReceiver(componentName);
    }

    public static void unregisterMediaButton(Context context, ComponentName componentName) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.unregisterMediaButtonEventReceiver(componentName);
    }
}
