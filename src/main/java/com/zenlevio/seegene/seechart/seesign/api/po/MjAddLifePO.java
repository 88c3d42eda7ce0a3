/*
 * Gson request body for saving lifestyle questionnaire answers: the list set through setInfos is
 * written under "LifeHabitRsltInfos", and each element adds its answers to the fields it inherits
 * from MjAddCommonInfo. Each answer is a String under the key "Item" plus its number. The numbers
 * are not contiguous: 1 to 3, 12 to 14, 27 and 28, 60 to 64 and 76 to 85 have no field here.
 * MjGetLifeRO.MjAddLifeInfo subclasses the element type, so a reply is read back through the same
 * keys and the same getters.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 생활습관 문진표 저장 request: the answers under "LifeHabitRsltInfos".
 */
public class MjAddLifePO {

    /**
     * Serialized as written; under Gson's default settings a null list is omitted rather than sent
     * as null.
     */
    @SerializedName("LifeHabitRsltInfos")
    private List<MjAddLifeInfo> infos;

    /**
     * Keeps the caller's list reference, so any change made to that list before serialization
     * still reaches the request.
     */
    public void setInfos(List<MjAddLifeInfo> infos) {
        this.infos = infos;
    }

    /**
     * One patient's answers.
     */
    public static class MjAddLifeInfo extends MjAddCommonInfo {

        /**
         * Item4 to Item11 are the first run of answer keys; when a key is missing from incoming
         * JSON, its field stays null.
         */
        @SerializedName("Item4")
        private String item4;

        @SerializedName("Item5")
        private String item5;

        @SerializedName("Item6")
        private String item6;

        @SerializedName("Item7")
        private String item7;

        @SerializedName("Item8")
        private String item8;

        @SerializedName("Item9")
        private String item9;

        @SerializedName("Item10")
        private String item10;

        @SerializedName("Item11")
        private String item11;

        /**
         * The keys resume at Item15 and skip 12 to 14; Gson ignores incoming names that match no
         * field, so those answers are dropped on reading.
         */
        @SerializedName("Item15")
        private String item15;

        @SerializedName("Item16")
        private String item16;

        @SerializedName("Item17")
        private String item17;

        @SerializedName("Item18")
        private String item18;

        @SerializedName("Item19")
        private String item19;

        @SerializedName("Item20")
        private String item20;

        @SerializedName("Item21")
        private String item21;

        @SerializedName("Item22")
        private String item22;

        @SerializedName("Item23")
        private String item23;

        @SerializedName("Item24")
        private String item24;

        @SerializedName("Item25")
        private String item25;

        @SerializedName("Item26")
        private String item26;

        /**
         * Item29 follows Item26 directly: Item27 and Item28 have no field.
         */
        @SerializedName("Item29")
        private String item29;

        @SerializedName("Item30")
        private String item30;

        @SerializedName("Item31")
        private String item31;

        @SerializedName("Item32")
        private String item32;

        @SerializedName("Item33")
        private String item33;

        @SerializedName("Item34")
        private String item34;

        @SerializedName("Item35")
        private String item35;

        @SerializedName("Item36")
        private String item36;

        @SerializedName("Item37")
        private String item37;

        @SerializedName("Item38")
        private String item38;

        @SerializedName("Item39")
        private String item39;

        @SerializedName("Item40")
        private String item40;

        @SerializedName("Item41")
        private String item41;

        @SerializedName("Item42")
        private String item42;

        @SerializedName("Item43")
        private String item43;

        @SerializedName("Item44")
        private String item44;

        @SerializedName("Item45")
        private String item45;

        @SerializedName("Item46")
        private String item46;

        @SerializedName("Item47")
        private String item47;

        @SerializedName("Item48")
        private String item48;

        @SerializedName("Item49")
        private String item49;

        @SerializedName("Item50")
        private String item50;

        @SerializedName("Item51")
        private String item51;

        @SerializedName("Item52")
        private String item52;

        @SerializedName("Item53")
        private String item53;

        @SerializedName("Item54")
        private String item54;

        @SerializedName("Item55")
        private String item55;

        @SerializedName("Item56")
        private String item56;

        @SerializedName("Item57")
        private String item57;

        @SerializedName("Item58")
        private String item58;

        @SerializedName("Item59")
        private String item59;

        /**
         * After Item59 the keys jump to Item65, so Item60 to Item64 are not mapped.
         */
        @SerializedName("Item65")
        private String item65;

        @SerializedName("Item66")
        private String item66;

        @SerializedName("Item67")
        private String item67;

        @SerializedName("Item68")
        private String item68;

        @SerializedName("Item69")
        private String item69;

        @SerializedName("Item70")
        private String item70;

        @SerializedName("Item71")
        private String item71;

        @SerializedName("Item72")
        private String item72;

        @SerializedName("Item73")
        private String item73;

        @SerializedName("Item74")
        private String item74;

        @SerializedName("Item75")
        private String item75;

        /**
         * The last run is Item86 to Item89; it follows Item75 and skips Item76 to Item85.
         */
        @SerializedName("Item86")
        private String item86;

        @SerializedName("Item87")
        private String item87;

        @SerializedName("Item88")
        private String item88;

        @SerializedName("Item89")
        private String item89;

        /**
         * There are no setters, so on an element these fields are filled only when Gson reads
         * JSON. Each getter returns the stored string unchanged, with no trimming or default, and
         * null means the key was absent or null. As an example, for a record built like the test's
         * storeAnswers, which sends "1" for item numbers divisible by three and "2" for all
         * others, getItem6 returns "1" and getItem4 returns "2".
         */
        public String getItem4() {
            return item4;
        }

        public String getItem5() {
            return item5;
        }

        public String getItem6() {
            return item6;
        }

        public String getItem7() {
            return item7;
        }

        public String getItem8() {
            return item8;
        }

        public String getItem9() {
            return item9;
        }

        public String getItem10() {
            return item10;
        }

        public String getItem11() {
            return item11;
        }

        /**
         * No getter exists for Item12 to Item14; this one comes right after getItem11.
         */
        public String getItem15() {
            return item15;
        }

        public String getItem16() {
            return item16;
        }

        public String getItem17() {
            return item17;
        }

        public String getItem18() {
            return item18;
        }

        public String getItem19() {
            return item19;
        }

        public String getItem20() {
            return item20;
        }

        public String getItem21() {
            return item21;
        }

        public String getItem22() {
            return item22;
        }

        public String getItem23() {
            return item23;
        }

        public String getItem24() {
            return item24;
        }

        public String getItem25() {
            return item25;
        }

        public String getItem26() {
            return item26;
        }

        /**
         * Comes right after getItem26, because Item27 and Item28 have no field.
         */
        public String getItem29() {
            return item29;
        }

        public String getItem30() {
            return item30;
        }

        public String getItem31() {
            return item31;
        }

        public String getItem32() {
            return item32;
        }

        public String getItem33() {
            return item33;
        }

        public String getItem34() {
            return item34;
        }

        public String getItem35() {
            return item35;
        }

        public String getItem36() {
            return item36;
        }

        public String getItem37() {
            return item37;
        }

        public String getItem38() {
            return item38;
        }

        public String getItem39() {
            return item39;
        }

        public String getItem40() {
            return item40;
        }

        public String getItem41() {
            return item41;
        }

        public String getItem42() {
            return item42;
        }

        public String getItem43() {
            return item43;
        }

        public String getItem44() {
            return item44;
        }

        public String getItem45() {
            return item45;
        }

        public String getItem46() {
            return item46;
        }

        public String getItem47() {
            return item47;
        }

        public String getItem48() {
            return item48;
        }

        public String getItem49() {
            return item49;
        }

        public String getItem50() {
            return item50;
        }

        public String getItem51() {
            return item51;
        }

        public String getItem52() {
            return item52;
        }

        public String getItem53() {
            return item53;
        }

        public String getItem54() {
            return item54;
        }

        public String getItem55() {
            return item55;
        }

        public String getItem56() {
            return item56;
        }

        public String getItem57() {
            return item57;
        }

        public String getItem58() {
            return item58;
        }

        public String getItem59() {
            return item59;
        }

        /**
         * Comes right after getItem59; Item60 to Item64 have no getter.
         */
        public String getItem65() {
            return item65;
        }

        public String getItem66() {
            return item66;
        }

        public String getItem67() {
            return item67;
        }

        public String getItem68() {
            return item68;
        }

        public String getItem69() {
            return item69;
        }

        public String getItem70() {
            return item70;
        }

        public String getItem71() {
            return item71;
        }

        public String getItem72() {
            return item72;
        }

        public String getItem73() {
            return item73;
        }

        public String getItem74() {
            return item74;
        }

        public String getItem75() {
            return item75;
        }

        /**
         * Comes right after getItem75; Item76 to Item85 have no getter.
         */
        public String getItem86() {
            return item86;
        }

        public String getItem87() {
            return item87;
        }

        public String getItem88() {
            return item88;
        }

        public String getItem89() {
            return item89;
        }
    }
}
