/*
 * Holds the response Gson builds for the tablet path query: a list under the key TabletInfos whose
 * elements are PathInfo objects. Each PathInfo carries two path strings and three form codes, each
 * mapped from its JSON key by @SerializedName.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 경로정보 response
 */

public class ServerFolderRO {

    /**
     * Left null, not empty, when TabletInfos is missing from the response, so readers must guard
     * before taking an element such as the first.
     */
    @SerializedName("TabletInfos")
    private List<PathInfo> infos;

    public List<PathInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<PathInfo> infos) {
        this.infos = infos;
    }

    @Override
    public String toString() {
        return "ServerFolderRO{" +
                "infos=" + infos +
                '}';
    }

    /*
     *  내부 Class
     * */
    public class PathInfo implements Serializable {

        /**
         * The PathInfo fields are public as well as having getters and setters, so callers can
         * read or change them either way; both routes reach the same field, and no accessor adds
         * any check.
         */
        @SerializedName("TabletFolderPath")
        public String tabletFolderPath;

        @SerializedName("TabletReferencePath")
        public String tabletReferencePath;

        @SerializedName("AgreementDirectFormCd")
        public String agreementDirectFormCd;

        @SerializedName("PenChartDirectFormCd")
        public String penChartDirectFormCd;

        @SerializedName("ConsultingDirectFormCd")
        public String consultingDirectFormCd;

        public String getTabletFolderPath() {
            return tabletFolderPath;
        }

        public void setTabletFolderPath(String tabletFolderPath) {
            this.tabletFolderPath = tabletFolderPath;
        }

        public String getTabletReferencePath() {
            return tabletReferencePath;
        }

        public void setTabletReferencePath(String tabletReferencePath) {
            this.tabletReferencePath = tabletReferencePath;
        }

        public String getAgreementDirectFormCd() {
            return agreementDirectFormCd;
        }

        public void setAgreementDirectFormCd(String agreementDirectFormCd) {
            this.agreementDirectFormCd = agreementDirectFormCd;
        }

        public String getPenChartDirectFormCd() {
            return penChartDirectFormCd;
        }

        public void setPenChartDirectFormCd(String penChartDirectFormCd) {
            this.penChartDirectFormCd = penChartDirectFormCd;
        }

        public String getConsultingDirectFormCd() {
            return consultingDirectFormCd;
        }

        public void setConsultingDirectFormCd(String consultingDirectFormCd) {
            this.consultingDirectFormCd = consultingDirectFormCd;
        }

        /**
         * Quotes each value, so a missing path prints as tabletFolderPath='null' and an empty one
         * as tabletFolderPath='', keeping the two cases apart in log output.
         */
        @Override
        public String toString() {
            return "PathInfo{" +
                    "tabletFolderPath='" + tabletFolderPath + '\'' +
                    ", tabletReferencePath='" + tabletReferencePath + '\'' +
                    ", agreementDirectFormCd='" + agreementDirectFormCd + '\'' +
                    ", penChartDirectFormCd='" + penChartDirectFormCd + '\'' +
                    ", consultingDirectFormCd='" + consultingDirectFormCd + '\'' +
                    '}';
        }
    }
}
