/*
 * Looks up a resource id by type and name in the context's own package.
 */
package base.lib;

import android.content.Context;
import android.content.res.Resources;

public class ResourceLookup {

    public static int getResourceId(Context context, String resourceType, String resourceName) {
        // The result stays 0 both when Resources.getIdentifier finds nothing and when any
        // exception is thrown, for example on a null context.
        int resourceId = 0;
        try {
            Resources resources = context.getResources();
            String packageName = context.getPackageName();
            resourceId = resources.getIdentifier(resourceName, resourceType, packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourceId;
    }

}
