/*
 * Extends the Robolectric runner so that, before every test method, two static click-guard fields
 * are written by reflection inside that test's sandbox class loader.
 */
package cn.zenteria.mobile.product;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric keeps static state between the tests of one sandbox and drops the main looper's pending
 * messages after each test. The click guards of ButterKnife and BtnClickUtils are static and re-armed by
 * such a message (or by time), so each test starts with them open; otherwise one test's last click
 * swallows the next test's clicks.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The superclass prepares the sandbox first, so the classes below are resolved as the test
        // will see them.
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // The test's own loader, not the runner's. Writing the fields through any other loader
        // would change a different copy of each class.
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        set(loader, "butterknife.internal.DebouncingOnClickListener", "enabled", true);
        set(loader, "cn.zenteria.utils.BtnClickUtils", "mLastClickTime", 0L);
    }

    private static void set(ClassLoader loader, String className, String field, Object value) throws Exception {
        // With initialize set to true, the class's static initializer runs before the write, so it
        // cannot overwrite the value afterwards. A missing class or field throws, and the test
        // fails.
        Field f = Class.forName(className, true, loader).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
