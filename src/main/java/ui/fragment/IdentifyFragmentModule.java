/*
 * Builds the image-recognition fragment from two config extras, a numeric style and a type-id
 * string. For the QFQ_IDENTIFY and QFQ_AI names, parsed ids are stored in static IdentifyManager
 * fields. QFQ_AI returns the home fragment, and every other case returns the regular recognition
 * fragment.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

import app.identify.ui.IdentifyFragment;
import app.identify.ui.IdentifyHomeFragment;

import com.blankj.utilcode.util.StringUtils;

import app.history.IdentifyManager;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 识图
 */
public class IdentifyFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A null config leaves these defaults: style 2 and no type ids.
        int style = 2;
        String typeIds = null;
        if (config != null) {
            if (config.getExt() != null) {
                Object styleObj = config.getExt().get("style");
                Object typeIdsObj = config.getExt().get("typeIds");
                // Only a non-empty String is parsed; other types keep the default.
                if (styleObj instanceof String) {
                    String styleStr = (String) styleObj;
                    if (!StringUtils.isEmpty(styleStr)) {
                        style = Integer.parseInt(styleStr);
                    }
                }

                if (typeIdsObj instanceof String) {
                    typeIds = (String) typeIdsObj;
                }
            }

            // Styles outside 2 to 6 fall back to 2, so an extra of "9" gives style 2.
            switch (style) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    break;
                default:
                    style = 2;
                    break;
            }

            if ("QFQ_IDENTIFY".equals(config.getName())) {
                // A null parse result leaves the static defaults untouched, and this branch falls
                // through to IdentifyFragment.
                int[] ids = IdentifyManager.getInstance().parseIntArray(typeIds);
                if (ids != null) {
                    IdentifyManager.defaultIdentifyTypes = ids;
                }
            }

            if ("QFQ_AI".equals(config.getName())) {
                int[] ids = IdentifyManager.getInstance().parseIntArray(typeIds);
                if (ids != null) {
                    IdentifyManager.emptyIdentifyTypes = ids;
                }
                return IdentifyHomeFragment.newInstance(style, typeIds);
            }
        }

        return IdentifyFragment.newInstance(style, typeIds, false);
    }
}
