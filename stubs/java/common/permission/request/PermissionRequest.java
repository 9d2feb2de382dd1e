// Stand-in for the maker's RxPermissions-style permission request, over the activity's result registry.
package common.permission.request;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionRequest {
    private static final AtomicInteger NEXT = new AtomicInteger();
    private final FragmentActivity activity;

    public interface Action<T> {
        void accept(T t) throws Throwable;
    }

    /** An answer that arrives once the user has replied to the system dialog. */
    public interface Answer<T> {
        void subscribe(Action<T> action);
    }

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One answer: whether every permission is granted. */
    public Answer<Boolean> request(String... permissions) {
        return action -> ask(permissions, r -> action.accept(combined(r).granted));
    }

    /** One answer for all the permissions together. */
    public Answer<PermissionResult> permissions(String... permissions) {
        return action -> ask(permissions, r -> action.accept(combined(r)));
    }

    /** One answer per permission. */
    public Answer<PermissionResult> requestEach(String... permissions) {
        return action -> ask(permissions, r -> {
            for (PermissionResult p : r) action.accept(p);
        });
    }

    private static PermissionResult combined(List<PermissionResult> results) {
        boolean granted = true, rationale = false;
        for (PermissionResult p : results) {
            granted &= p.granted;
            rationale |= p.shouldShowRationale;
        }
        return new PermissionResult(results.isEmpty() ? "" : results.get(0).name, granted, rationale);
    }

    /** Asks through ActivityCompat.requestPermissions (already granted ones answer at once). */
    private void ask(String[] permissions, Action<List<PermissionResult>> done) {
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("permission#" + NEXT.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> answers) -> {
                    launcher.get(0).unregister();
                    List<PermissionResult> results = new ArrayList<>();
                    for (String p : permissions) {
                        boolean granted = Boolean.TRUE.equals(answers.get(p));
                        results.add(new PermissionResult(p, granted,
                                !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, p)));
                    }
                    try {
                        done.accept(results);
                    } catch (Throwable t) {
                        throw new RuntimeException(t);
                    }
                }));
        launcher.get(0).launch(permissions);
    }
}
