/*
 * Collects device identifiers, the app version code and, optionally, the OAID into one DeviceInfo
 * object. Callers create a Builder with a Context, set options on it and call build(). build()
 * creates an empty instance and fills it through the static setters, which write the private
 * fields directly. The fields are filled in a fixed order: ids, version code, id list, then OAID.
 * Any step that throws stops the build, so no partly filled object is returned.
 */
package app.device2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.device.BaseDeviceInfo;
import app.util.StringUtils2;

public class DeviceInfo extends BaseDeviceInfo {
    private String oaid;
    private int versionCode;
    private String idList;
    private String ids;

    /**
     * The constructor is private, so instances are created only inside this class, which in
     * practice means by Builder.build().
     */
    private DeviceInfo() {
    }

    public static class Builder {
        // 额外加入的标识符
        private Set<String> extraIds;
        private boolean includeOaid;
        private final Context context;
        private String[] excludeIds;
        private boolean filterEnabled;

        //设置 context
        public Builder(Context context) {
            this.context = context;
        }

        //设置是否获取 oaid
        public Builder setIncludeOaid(boolean includeOaid) {
            this.includeOaid = includeOaid;
            return this;
        }

        //合并并按配置过滤设备标识符，拼接为逗号分隔的字符串
        private String buildIdList() {
            // 取出设备标识符列表
            List<String> allIds = new ArrayList(DeviceUtils.getIds(context));
            // 追加尚未包含的额外标识符
            if (extraIds != null) {
                // Extra identifiers go after the device's own ones, in the set's iteration order,
                // and contains() keeps them unique. For example, device ids [a, b] with extras {b,
                // c} give [a, b, c].
                for (String str : extraIds) {
                    if (!allIds.contains(str)) {
                        allIds.add(str);
                    }
                }
            }

            // 如果需要筛选，进行处理，否则直接使用原始列表
            String joinedIds;
            // Filtering runs on the merged list, so excludeIds can remove extra identifiers as
            // well as device ones.
            if (filterEnabled) {
                List filteredIds = DeviceUtils.filterIds(allIds, excludeIds);
                joinedIds = StringUtils2.join(filteredIds, ",");
            } else {
                joinedIds = StringUtils2.join(allIds, ",");
            }
            return joinedIds;
        }

        public DeviceInfo build() {
            DeviceInfo deviceInfo = new DeviceInfo();

            // ids comes from the identifier source, normalized with a comma separator. It is
            // independent of the merged list that buildIdList() produces.
            DeviceInfo.setIds(deviceInfo, StringUtils2.normalize(DeviceUtils.getIdSource(), ","));

            // Integer.parseInt throws NumberFormatException if the version code string is null or
            // not a decimal int, and build() then fails.
            DeviceInfo.setVersionCode(deviceInfo, Integer.parseInt(DeviceUtils.getVersionCode(context)));

            DeviceInfo.setIdList(deviceInfo, buildIdList());

            // When OAID is not requested, the oaid field stays null.
            if (includeOaid) {
                // 获取设备 oaid
                DeviceInfo.setOaid(deviceInfo, DeviceUtils.getOaid(context));
            }
            return deviceInfo;
        }
    }

    /**
     * Each static setter returns the value it stored.
     */
    public static int setVersionCode(DeviceInfo deviceInfo, int value) {
        deviceInfo.versionCode = value;
        return value;
    }

    public static String setOaid(DeviceInfo deviceInfo, String value) {
        deviceInfo.oaid = value;
        return value;
    }

    public static String setIds(DeviceInfo deviceInfo, String value) {
        deviceInfo.ids = value;
        return value;
    }

    public static String setIdList(DeviceInfo deviceInfo, String value) {
        deviceInfo.idList = value;
        return value;
    }
}
