package z;

/** androidx.activity.result.ActivityResultRegistryOwner as the inlined activity-compose code sees it: e() is getActivityResultRegistry. */
public interface h_2 {
    v.h_2 e();
}
