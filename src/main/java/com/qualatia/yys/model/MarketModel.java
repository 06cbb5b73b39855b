package com.qualatia.yys.model;

import java.io.Serializable;
import java.util.List;

/**
 * One market of the live quotes (the Init message's MarketMap): its name, the code sent to
 * subscribe to it, and the names of its products by code.
 */
public class MarketModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cn;
    private String marketType;
    private List<MarketInfoBean> marketInfo;

    public String getCn() {
        return this.cn;
    }

    public String getMarketType() {
        return this.marketType;
    }

    public List<MarketInfoBean> getMarketInfo() {
        return this.marketInfo;
    }

    public static class MarketInfoBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<CodeMapBean> codeMap;

        public List<CodeMapBean> getCodeMap() {
            return this.codeMap;
        }

        /**
         * A product code and its name.
         */
        public static class CodeMapBean implements Serializable {
            private static final long serialVersionUID = 1L;
            private String code;
            private String cn;

            public String getCode() {
                return this.code;
            }

            public String getCn() {
                return this.cn;
            }
        }
    }
}
