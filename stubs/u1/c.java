package u1;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the consent SDK's shared component: the consent information (l), the form loader
 * (j) and the executor that runs consent requests (h), one set for the whole process.
 */
public final class c {
    private static c instance;

    public final L_2 l = new L_2(new P_2(this));
    public final L_2 j = new L_2(new m_2());
    public final Executor h = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "consent");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized c b(Context context) {
        if (instance == null) instance = new c();
        return instance;
    }
}
