package com.garviro.project_base_config.utill.VideoUtil;

import com.garviro.project_base_config.utill.PrefsUtil;

/**
 * The video screens' name for the shared small-value store (PrefsUtil).
 */
public class SharedPrefUtil extends PrefsUtil {
}
