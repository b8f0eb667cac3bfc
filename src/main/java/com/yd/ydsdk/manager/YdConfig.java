/*
 * Sets up the SDK: init(Context) runs config setup, registers the listed ad adapter classes with
 * the shared AdViewAdRegistry, then runs one more setup step. Any exception thrown during setup is
 * printed and swallowed, so the caller never sees it, but the steps after the failing one do not
 * run. Adapter registration looks up each class by name before calling its static load, so an
 * adapter family (gdt, tt, s2s) that is absent from the packaged app is skipped without stopping
 * the others.
 */
package com.yd.ydsdk.manager;

import android.content.Context;

import com.yd.ar.a_2;
import com.yd.base.adapter.AdViewAdRegistry;
import com.yd.config.utils.ScheduledExecutorUtil;
import com.yd.gdt.GdtBannerAdapter;
import com.yd.gdt.GdtNativeAdapter;
import com.yd.gdt.a;
import com.yd.gdt.c;
import com.yd.tt.b;
import com.yd.tt.d;
import com.yd.tt.e;

import java.util.concurrent.TimeUnit;

public class YdConfig {
    private static YdConfig sInstance;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static YdConfig getInstance() {
        if (sInstance == null) {
            synchronized (YdConfig.class) {
                sInstance = new YdConfig();
            }
        }
        return sInstance;
    }

    public void init(Context context, String appId, String appKey) {
    }

    /**
     * Catches everything from initConfig, so a failure in the first step also leaves adapters
     * unregistered.
     */
    public void init(Context context) {
        try {
            initConfig(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each adapter has its own try block, so a missing or failing class skips only that adapter.
     * They are tried in the order gdt, tt, s2s.
     */
    private void loadAdapters(AdViewAdRegistry adRegistry) {
        try {
            // Class.forName either returns the class or throws ClassNotFoundException, so an
            // absent class is handled by the catch. The variable is named clazz because a local
            // named c would hide the imported class c called on the next lines.
            Class<?> clazz = Class.forName("com.yd.gdt.c");
            if (clazz != null) {
                c.load(adRegistry);
            }
        } catch (Exception e) {
            //no gdt
        }
        try {
            Class<?> c = Class.forName("com.yd.gdt.GdtBannerAdapter");
            if (c != null) {
                GdtBannerAdapter.load(adRegistry);
            }
        } catch (Exception e) {
            //no gdt
        }
        try {
            Class<?> c = Class.forName("com.yd.gdt.GdtNativeAdapter");
            if (c != null) {
                GdtNativeAdapter.load(adRegistry);
            }
        } catch (Exception e) {
            //no gdt
        }
        try {
            Class<?> c = Class.forName("com.yd.gdt.a");
            if (c != null) {
                a.load(adRegistry);
            }
        } catch (Exception e) {
            //no gdt
        }
        try {
            Class<?> c = Class.forName("com.yd.tt.d");
            if (c != null) {
                d.load(adRegistry);
            }
        } catch (Exception e) {
            //no tt
        }
        try {
            // Fully qualified because the simple name a already refers to the imported
            // com.yd.gdt.a.
            Class<?> c = Class.forName("com.yd.tt.a");
            if (c != null) {
                com.yd.tt.a.load(adRegistry);
            }
        } catch (Exception e) {
            //no tt
        }
        try {
            // Fully qualified because c here is the local Class variable.
            Class<?> c = Class.forName("com.yd.tt.c");
            if (c != null) {
                com.yd.tt.c.load(adRegistry);
            }
        } catch (Exception e) {
            //no tt
        }
        try {
            Class<?> c = Class.forName("com.yd.tt.b");
            if (c != null) {
                b.load(adRegistry);
            }
        } catch (Exception e) {
            //no tt
        }
        try {
            Class<?> c = Class.forName("com.yd.tt.e");
            if (c != null) {
                // Inside the try block, e is the imported class com.yd.tt.e. The catch parameter e
                // is only in scope inside the catch block.
                e.load(adRegistry);
            }
        } catch (Exception e) {
            //no tt
        }

        try {
            // The s2s classes are always written out in full because their simple names clash with
            // the gdt and tt imports.
            Class<?> c = Class.forName("com.yd.s2s.e");
            if (c != null) {
                com.yd.s2s.e.load(adRegistry);
            }
        } catch (Exception e) {
            //no s2s
        }
        try {
            Class<?> c = Class.forName("com.yd.s2s.a");
            if (c != null) {
                com.yd.s2s.a.load(adRegistry);
            }
        } catch (Exception e) {
            //no s2s
        }
        try {
            Class<?> c = Class.forName("com.yd.s2s.b");
            if (c != null) {
                com.yd.s2s.b.load(adRegistry);
            }
        } catch (Exception e) {
            //no s2s
        }
        try {
            Class<?> c = Class.forName("com.yd.s2s.d");
            if (c != null) {
                com.yd.s2s.d.load(adRegistry);
            }
        } catch (Exception e) {
            //no s2s
        }
        try {
            Class<?> c = Class.forName("com.yd.s2s.c");
            if (c != null) {
                com.yd.s2s.c.load(adRegistry);
            }
        } catch (Exception e) {
            //no s2s
        }
    }

    /**
     * Config setup runs before adapter registration and the final step, and an exception in any
     * step skips the ones after it.
     */
    private void initConfig(Context context) {
        com.yd.config.a.a().a(context);
        loadAdapters(AdViewAdRegistry.getInstance());
        a_2.a().a(context);
    }

    private void uploadCrashLogs(Context context) {
        // With a zero delay, the work runs on the scheduler's thread as soon as possible instead
        // of on the caller's thread.
        ScheduledExecutorUtil.getInstance().getScheduler().schedule(new Runnable() {
            @Override
            public void run() {
                com.yd.base.a.b.a().a(context);
            }
        }, 0, TimeUnit.SECONDS);
    }
}
