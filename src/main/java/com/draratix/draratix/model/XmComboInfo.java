/*
 * List response of package entries whose money and star amounts arrive as strings; isSelected
 * stays false when the JSON omits it.
 */
package com.draratix.draratix.model;

import java.util.List;

public class XmComboInfo extends SimpleResult {

    public List<DataBean> data;

    public static class DataBean {
        public boolean isSelected=false;

        public String id;
        public String xmstar;
        public String money;
        public String status;
        public String s_p_name;
    }
}
