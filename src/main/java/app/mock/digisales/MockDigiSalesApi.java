/*
 * Answers every AuthApi call in memory with fixed responses, calling the supplied listener
 * directly on the caller's thread before the method returns. A static initializer fills one shared
 * list of StaticData lookup entries once, when the enum class is initialized. The entries are
 * grouped by category strings, and some categories are tied to a parent entry through its code.
 * Only verifyUser and verifyOtp read their request and can call onFailure: verifyUser accepts one
 * fixed username and password and returns a convID, and verifyOtp accepts one fixed code and
 * returns user details, key strings, two menu items and the shared lookup list. registerDevice,
 * sendOtp, getSettings, logout and ping ignore any input and always succeed. No call records
 * anything, so the calls work in any order and any number of times.
 */
package app.mock.digisales;

import app.lead.AuthApi;
import app.util.Strings;

import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.LogoutResponse;
import com.veltavia.digisales.models.MenuItem;
import com.veltavia.digisales.models.PingResponse;
import com.veltavia.digisales.models.RegisterDeviceRequest;
import com.veltavia.digisales.models.RegisterDeviceResponse;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SendOTPRequest;
import com.veltavia.digisales.models.SendOTPResponse;
import com.veltavia.digisales.models.Setting;
import com.veltavia.digisales.models.SettingsResponse;
import com.veltavia.digisales.models.StaticData;
import com.veltavia.digisales.models.StaticDataHolder;
import com.veltavia.digisales.models.VerifyOTPRequest;
import com.veltavia.digisales.models.VerifyOTPResponse;
import com.veltavia.digisales.models.VerifyUserRequest;
import com.veltavia.digisales.models.VerifyUserResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * As an enum with a single constant, this type has exactly one object, INSTANCE, created by Java
 * during class initialization. Neither reflection nor deserialization can make a second one, so
 * every caller that uses the mock as an AuthApi shares the same instance and the same static data.
 */
public enum MockDigiSalesApi implements AuthApi {
    /**
     * Java builds INSTANCE before it runs the static field initializer and the static block below.
     * If the constructor ever reads staticDataList, it will find null there, not the filled list.
     */
    INSTANCE;

    /**
     * Holds every lookup entry as a category, code and description triple in one flat list, with
     * no index by category, so a lookup must scan it. The field is public and not final, so other
     * code can add to it or replace it. verifyOtp reads the field again on each call, so a
     * replacement is what later successful calls hand out.
     */
    public static List<StaticData> staticDataList = new ArrayList<StaticData>();

    static {
        // This first entry is built directly with the StaticData constructor. Its arguments come
        // in the same category, code, description order that every Strings.addStaticData call
        // below uses; those calls also pass the target list as their last argument.
        staticDataList.add(new StaticData("PRODUCT_TYPE","PRS","Personal"));
        // Each top-level PRODUCT_TYPE entry carries a short code. That code reappears after a dot
        // in the category names further down, which is how a sub-list is tied to its parent type.
        // For example, Personal has code PRS, so its products are the entries whose category is
        // PRODUCT_TYPE.PRS, and Credit cards has code CC, giving PRODUCT_TYPE.CC.
        Strings.addStaticData("PRODUCT_TYPE","ACC", "Accounts",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE","CC", "Credit cards",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE","PBN", "Product Bundle",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE","LN", "Loan",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE","HM", "Home",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE","IPF", "Islamic Property Finance",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE","ALNN", "Auto Loan - New",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE","ALNU", "Auto Loan - Used",staticDataList);
        // The PRODUCT_TYPE.ALNN entries reuse the parent's own code as their code, so only their
        // descriptions, Standard and Subvention, tell them apart. The two PRODUCT_TYPE.ALNU
        // entries below follow the same pattern with ALNU.
        Strings.addStaticData("PRODUCT_TYPE.ALNN","ALNN", "Standard",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.ALNN","ALNN", "Subvention",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.ALNU","ALNU", "Standard",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.ALNU","ALNU", "Subvention",staticDataList);


        //Product level
        Strings.addStaticData("PRODUCT_TYPE.PRS","PLN_STL", "National Loans",staticDataList);
        // Only a few PRS products carry their own codes: PLN_STL and PLN_TP here, and PRS_STLF and
        // PRS_STLTP further down. The rest share the code EMPTY, so code that matches on code
        // rather than description cannot single those out.
        Strings.addStaticData("PRODUCT_TYPE.PRS","PLN_TP", "Personal Installment Loans",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.PRS","EMPTY", "Personal Loans - STL",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.PRS","EMPTY", "Personal Loans - TOP UP",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.PRS","EMPTY", "National Loans",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.PRS","EMPTY", "Personal Installment Loans",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.PRS","EMPTY", "Personal Loans - STL",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.PRS","EMPTY", "Personal Loans - TOP UP",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.PRS","EMPTY", "Personal Loans - STL",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.PRS","PRS_STLF", "Personal Loans Non STL - Fresh",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.PRS","PRS_STLTP", "Personal Loans Non STL - Top up",staticDataList);
        // Every PRODUCT_TYPE.CC entry uses the code EMPTY, so within this category the description
        // is the only field that varies from entry to entry.
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY", "Supplementary Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY", "Abu Dhabi Platinum Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY", "Abu Dhabi Titanium Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","Ferrari Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","Gold Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","Masdar Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","MY Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","FGB - Du Cards",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","MCFC Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","Platinum Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","Standard Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY", "Supplementary Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY", "Abu Dhabi Platinum Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY", "Abu Dhabi Titanium Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","Ferrari Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","FGB - Du Cards",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","Gold Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","Masdar Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","MCFC Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","Platinum Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","MY Card",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.CC","EMPTY","Standard Card",staticDataList);
        // Accelerator is the only entry whose category is PRODUCT_TYPE.PBN, so a lookup on that
        // category yields one entry.
        Strings.addStaticData("PRODUCT_TYPE.PBN","EMPTY","Accelerator",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.ACC","EMPTY","Current Account",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.ACC","EMPTY","Savings Account",staticDataList);
        // The description Mortgage Loan appears under both PRODUCT_TYPE.LN and PRODUCT_TYPE.HM. A
        // lookup filtered by category therefore returns it once for each of those types, while a
        // search by description alone finds both.
        Strings.addStaticData("PRODUCT_TYPE.LN","EMPTY","Personal Installment Loan",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.LN","EMPTY","Mortgage Loan",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.HM","EMPTY","Mortgage Loan",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.HM","EMPTY","Investment Mortgages",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.HM","EMPTY","Residential Mortgages",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.HM","EMPTY","Cross NHL-ADHA Residential",staticDataList);
        Strings.addStaticData("PRODUCT_TYPE.HM","EMPTY","Cross NHL-ADHA Investment",staticDataList);

        // ACC_CC_TYPE is a flat category of twelve entries, all with code EMPTY. It is not keyed
        // by a product code the way the PRODUCT_TYPE.* categories are, so it is reached by its own
        // name.
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","Titanium",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","General Platinum",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","Abu Dhabi Platinum",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","Masdar Infinite",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","Masdar Platinum",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","Ferrari Signature",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","Ferrari Infinite",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","Manchester City FC Titanium",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","Manchester City FC Platinum",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","Manchester City FC Infinite",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","FGB du Titanium Card",staticDataList);
        Strings.addStaticData("ACC_CC_TYPE","EMPTY","FGB du Platinum Card",staticDataList);

        // COUNTRY entries pair a three-letter code with an upper-case name. Unlike the EMPTY
        // categories, the code differs from country to country, so it is the field to match on.
        // The list is not in code order (AND, ARE and AFG open it), so a consumer that needs
        // sorted output has to sort it.
        Strings.addStaticData("COUNTRY", "AND", "ANDORRA",staticDataList);
        Strings.addStaticData("COUNTRY", "ARE", "UAE",staticDataList);
        Strings.addStaticData("COUNTRY", "AFG", "AFGANISTAN",staticDataList);
        Strings.addStaticData("COUNTRY", "ATG", "ANTIGUA AND BARBUDA",staticDataList);
        Strings.addStaticData("COUNTRY", "AIA", "ANGUILLA",staticDataList);
        Strings.addStaticData("COUNTRY", "ALB", "ALBANIA",staticDataList);
        Strings.addStaticData("COUNTRY", "ARM", "ARMENIA",staticDataList);
        Strings.addStaticData("COUNTRY", "AGO", "ANGOLA",staticDataList);
        Strings.addStaticData("COUNTRY", "ATA", "ANTARCTICA",staticDataList);
        Strings.addStaticData("COUNTRY", "ARG", "ARGENTINA",staticDataList);
        Strings.addStaticData("COUNTRY", "ASM", "AMERICAN SAMOA",staticDataList);
        Strings.addStaticData("COUNTRY", "AUT", "AUSTRIA",staticDataList);
        Strings.addStaticData("COUNTRY", "AUS", "AUSTRALIA",staticDataList);
        Strings.addStaticData("COUNTRY", "ABW", "ARUBA",staticDataList);
        Strings.addStaticData("COUNTRY", "AZE", "AZERBAIJAN",staticDataList);
        Strings.addStaticData("COUNTRY", "BIH", "BOSNIA-HERZEGOVINA",staticDataList);
        Strings.addStaticData("COUNTRY", "BRB", "BARBADOS",staticDataList);
        Strings.addStaticData("COUNTRY", "BGD", "BANGLADESH",staticDataList);
        Strings.addStaticData("COUNTRY", "BEL", "BELGIUM",staticDataList);
        Strings.addStaticData("COUNTRY", "BFA", "BURKINA FASO",staticDataList);
        Strings.addStaticData("COUNTRY", "BGR", "BULGARIA",staticDataList);
        Strings.addStaticData("COUNTRY", "BHR", "BAHRAIN",staticDataList);
        Strings.addStaticData("COUNTRY", "BDI", "BURUNDI",staticDataList);
        Strings.addStaticData("COUNTRY", "BEN", "BENIN",staticDataList);
        Strings.addStaticData("COUNTRY", "BMU", "BERMUDA",staticDataList);
        Strings.addStaticData("COUNTRY", "BRN", "BRUNEI DARUSSALAM",staticDataList);
        Strings.addStaticData("COUNTRY", "BOL", "BOLIVIA",staticDataList);
        Strings.addStaticData("COUNTRY", "BRA", "BRAZIL",staticDataList);
        Strings.addStaticData("COUNTRY", "BHS", "BAHAMAS",staticDataList);
        Strings.addStaticData("COUNTRY", "BTN", "BHUTAN",staticDataList);
        Strings.addStaticData("COUNTRY", "BVT", "BOUVET ISLAND",staticDataList);
        Strings.addStaticData("COUNTRY", "BWA", "BOTSWANA",staticDataList);
        Strings.addStaticData("COUNTRY", "BLR", "BELARUS",staticDataList);
        Strings.addStaticData("COUNTRY", "BLZ", "BELIZE",staticDataList);
        Strings.addStaticData("COUNTRY", "CAN", "CANADA",staticDataList);
        Strings.addStaticData("COUNTRY", "CCK", "COCOS (KEELING) ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "COD", "CONGO DEMOCRATIC REPUBLIC OF THE",staticDataList);
        Strings.addStaticData("COUNTRY", "CAF", "CENTRAL AFRICAN REPUBLIC",staticDataList);
        Strings.addStaticData("COUNTRY", "COG", "CONGO",staticDataList);
        Strings.addStaticData("COUNTRY", "CHE", "SWITZERLAND",staticDataList);
        Strings.addStaticData("COUNTRY", "CIV", "IVORY COAST",staticDataList);
        Strings.addStaticData("COUNTRY", "COK", "COOK ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "CHL", "CHILE",staticDataList);
        Strings.addStaticData("COUNTRY", "CMR", "CAMEROON",staticDataList);
        Strings.addStaticData("COUNTRY", "CHN", "PEOPLES REPUBLIC OF CHINA",staticDataList);
        Strings.addStaticData("COUNTRY", "COL", "COLUMBIA",staticDataList);
        Strings.addStaticData("COUNTRY", "CRI", "COSTA RICA",staticDataList);
        Strings.addStaticData("COUNTRY", "SRB", "SERBIA",staticDataList);
        Strings.addStaticData("COUNTRY", "CUB", "CUBA",staticDataList);
        Strings.addStaticData("COUNTRY", "CPV", "CAPE VERDE",staticDataList);
        Strings.addStaticData("COUNTRY", "CXR", "CHRISTMAS ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "CYP", "CYPRUS",staticDataList);
        Strings.addStaticData("COUNTRY", "CZE", "CZECH REPUBLIC",staticDataList);
        Strings.addStaticData("COUNTRY", "DEU", "GERMANY",staticDataList);
        Strings.addStaticData("COUNTRY", "DJI", "DJIBOUTI",staticDataList);
        Strings.addStaticData("COUNTRY", "DNK", "DENMARK",staticDataList);
        Strings.addStaticData("COUNTRY", "DMA", "DOMINICA",staticDataList);
        Strings.addStaticData("COUNTRY", "DOM", "DOMINICAN REPUBLIC",staticDataList);
        Strings.addStaticData("COUNTRY", "DZA", "ALGERIA",staticDataList);
        Strings.addStaticData("COUNTRY", "ECU", "ECUADOR",staticDataList);
        Strings.addStaticData("COUNTRY", "EST", "ESTONIA",staticDataList);
        Strings.addStaticData("COUNTRY", "EGY", "EGYPT",staticDataList);
        Strings.addStaticData("COUNTRY", "ESH", "WESTERN SAHARA",staticDataList);
        Strings.addStaticData("COUNTRY", "ERI", "ERITREA",staticDataList);
        Strings.addStaticData("COUNTRY", "ESP", "SPAIN",staticDataList);
        Strings.addStaticData("COUNTRY", "ETH", "ETHIOPIA",staticDataList);
        Strings.addStaticData("COUNTRY", "FIN", "FINLAND",staticDataList);
        Strings.addStaticData("COUNTRY", "FJI", "FIJI",staticDataList);
        Strings.addStaticData("COUNTRY", "FLK", "FALKLAND ISLANDS (MALVINAS)",staticDataList);
        Strings.addStaticData("COUNTRY", "FSM", "MICRONESIA FEDERATED STATES OF",staticDataList);
        Strings.addStaticData("COUNTRY", "FRO", "FAROE ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "FRA", "FRANCE",staticDataList);
        Strings.addStaticData("COUNTRY", "GAB", "GABON",staticDataList);
        Strings.addStaticData("COUNTRY", "GBR", "GREAT BRITAIN",staticDataList);
        Strings.addStaticData("COUNTRY", "GRD", "GRENADA",staticDataList);
        Strings.addStaticData("COUNTRY", "GEO", "GEORGIA",staticDataList);
        Strings.addStaticData("COUNTRY", "GUF", "FRENCH GUIANA",staticDataList);
        Strings.addStaticData("COUNTRY", "GGY", "CHANNEL ISLANDS AND GUERNSEY",staticDataList);
        Strings.addStaticData("COUNTRY", "GHA", "GHANA",staticDataList);
        Strings.addStaticData("COUNTRY", "GIB", "GIBRALTAR",staticDataList);
        Strings.addStaticData("COUNTRY", "GRL", "GREENLAND",staticDataList);
        Strings.addStaticData("COUNTRY", "GMB", "GAMBIA",staticDataList);
        Strings.addStaticData("COUNTRY", "GIN", "GUINEA",staticDataList);
        Strings.addStaticData("COUNTRY", "GLP", "GUADELOUPE",staticDataList);
        Strings.addStaticData("COUNTRY", "GNQ", "EQUATORIAL GUINEA",staticDataList);
        Strings.addStaticData("COUNTRY", "GRC", "GREECE",staticDataList);
        Strings.addStaticData("COUNTRY", "SGS", "SOUTH GEORGIA a SANDWICH IS",staticDataList);
        Strings.addStaticData("COUNTRY", "GTM", "GUATEMALA",staticDataList);
        Strings.addStaticData("COUNTRY", "GUM", "GUAM",staticDataList);
        Strings.addStaticData("COUNTRY", "GNB", "GUINEA-BISSAU",staticDataList);
        Strings.addStaticData("COUNTRY", "GUY", "GUYANA",staticDataList);
        Strings.addStaticData("COUNTRY", "HKG", "HONG KONG",staticDataList);
        Strings.addStaticData("COUNTRY", "HMD", "HEARD AND MCDONALD ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "HND", "HONDURAS",staticDataList);
        Strings.addStaticData("COUNTRY", "HRV", "CROATIA",staticDataList);
        Strings.addStaticData("COUNTRY", "HTI", "HAITI",staticDataList);
        Strings.addStaticData("COUNTRY", "HUN", "HUNGARY",staticDataList);
        Strings.addStaticData("COUNTRY", "IDN", "INDONESIA",staticDataList);
        Strings.addStaticData("COUNTRY", "IRL", "IRELAND",staticDataList);
        Strings.addStaticData("COUNTRY", "IMN", "ISLE OF MAN",staticDataList);
        Strings.addStaticData("COUNTRY", "IND", "INDIA",staticDataList);
        Strings.addStaticData("COUNTRY", "IOT", "BRITISH INDIAN OCEAN TERRITORY",staticDataList);
        Strings.addStaticData("COUNTRY", "IRQ", "IRAQ",staticDataList);
        Strings.addStaticData("COUNTRY", "IRN", "IRAN (ISLAMIC REPUBLIC OF)",staticDataList);
        Strings.addStaticData("COUNTRY", "ISL", "ICELAND",staticDataList);
        Strings.addStaticData("COUNTRY", "ITA", "ITALY",staticDataList);
        Strings.addStaticData("COUNTRY", "IRN", "IRAN (ISLAMIC REPUBLIC OF)",staticDataList);
        Strings.addStaticData("COUNTRY", "JEY", "JERSEY",staticDataList);
        Strings.addStaticData("COUNTRY", "JAM", "JAMAICA",staticDataList);
        Strings.addStaticData("COUNTRY", "JOR", "JORDAN",staticDataList);
        Strings.addStaticData("COUNTRY", "JPN", "JAPAN",staticDataList);
        Strings.addStaticData("COUNTRY", "KEN", "KENYA",staticDataList);
        Strings.addStaticData("COUNTRY", "KGZ", "KYRGYZSTAN",staticDataList);
        Strings.addStaticData("COUNTRY", "KHM", "CAMBODIA",staticDataList);
        Strings.addStaticData("COUNTRY", "KIR", "KIRIBATI",staticDataList);
        Strings.addStaticData("COUNTRY", "COM", "COMORO ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "KNA", "SAINT KITTS AND NEVIS",staticDataList);
        Strings.addStaticData("COUNTRY", "PRK", "KOREA DEMOCRATIC PEOPLES REP. OF",staticDataList);
        Strings.addStaticData("COUNTRY", "KOR", "KOREA REPUBLIC OF",staticDataList);
        Strings.addStaticData("COUNTRY", "KWT", "KUWAIT",staticDataList);
        Strings.addStaticData("COUNTRY", "CYM", "CAYMAN ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "KAZ", "KAZAKSTAN",staticDataList);
        Strings.addStaticData("COUNTRY", "LAO", "LAO PEOPLES DEMOCRATIC REPUBLIC",staticDataList);
        Strings.addStaticData("COUNTRY", "LBN", "LEBANON",staticDataList);
        Strings.addStaticData("COUNTRY", "LCA", "SAINT LUCIA",staticDataList);
        Strings.addStaticData("COUNTRY", "LIE", "LIECHTENSTEIN",staticDataList);
        Strings.addStaticData("COUNTRY", "LKA", "SRI LANKA",staticDataList);
        Strings.addStaticData("COUNTRY", "LBR", "LIBERIA",staticDataList);
        Strings.addStaticData("COUNTRY", "LSO", "LESOTHO",staticDataList);
        Strings.addStaticData("COUNTRY", "LTU", "LITHUANIA",staticDataList);
        Strings.addStaticData("COUNTRY", "LUX", "LUXEMBOURG",staticDataList);
        Strings.addStaticData("COUNTRY", "LVA", "LATIVA",staticDataList);
        Strings.addStaticData("COUNTRY", "LBY", "LIBYAN ARAB JAMAHIRIYA",staticDataList);
        Strings.addStaticData("COUNTRY", "MAR", "MOROCCO",staticDataList);
        Strings.addStaticData("COUNTRY", "MCO", "MONACO",staticDataList);
        Strings.addStaticData("COUNTRY", "MDA", "MOLDOVA REPUBLIC OF",staticDataList);
        Strings.addStaticData("COUNTRY", "MNE", "MONTENEGRO",staticDataList);
        Strings.addStaticData("COUNTRY", "MDG", "MADAGASCAR",staticDataList);
        Strings.addStaticData("COUNTRY", "MHL", "MARSHALL ISLANDS REPUBLIC OF",staticDataList);
        Strings.addStaticData("COUNTRY", "MKD", "MACEDONIA",staticDataList);
        Strings.addStaticData("COUNTRY", "MLI", "MALI",staticDataList);
        Strings.addStaticData("COUNTRY", "MMR", "MYANMAR",staticDataList);
        Strings.addStaticData("COUNTRY", "MNG", "MONGOLIA",staticDataList);
        Strings.addStaticData("COUNTRY", "MAC", "MACAU",staticDataList);
        Strings.addStaticData("COUNTRY", "MNP", "NORTHERN MARIANA ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "MTQ", "MARTINIQUE",staticDataList);
        Strings.addStaticData("COUNTRY", "MRT", "MAURITANIA",staticDataList);
        Strings.addStaticData("COUNTRY", "MSR", "MONSERRAT",staticDataList);
        Strings.addStaticData("COUNTRY", "MLT", "MALTA",staticDataList);
        Strings.addStaticData("COUNTRY", "MUS", "MAURITIUS",staticDataList);
        Strings.addStaticData("COUNTRY", "MDV", "MALDIVES",staticDataList);
        Strings.addStaticData("COUNTRY", "MWI", "MALAWI",staticDataList);
        Strings.addStaticData("COUNTRY", "MEX", "MEXICO",staticDataList);
        Strings.addStaticData("COUNTRY", "MYS", "MALAYSIA",staticDataList);
        Strings.addStaticData("COUNTRY", "MOZ", "MOZAMBIQUE",staticDataList);
        Strings.addStaticData("COUNTRY", "NAM", "NAMIBIA",staticDataList);
        Strings.addStaticData("COUNTRY", "NCL", "NEW CALEDONIA",staticDataList);
        Strings.addStaticData("COUNTRY", "NER", "NIGER",staticDataList);
        Strings.addStaticData("COUNTRY", "NFK", "NORFOLK ISLAND",staticDataList);
        Strings.addStaticData("COUNTRY", "NGA", "NIGERIA",staticDataList);
        Strings.addStaticData("COUNTRY", "NIC", "NICARAGUA",staticDataList);
        Strings.addStaticData("COUNTRY", "NLD", "NETHERLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "NOR", "NORWAY",staticDataList);
        Strings.addStaticData("COUNTRY", "NPL", "NEPAL",staticDataList);
        Strings.addStaticData("COUNTRY", "NRU", "NAURU",staticDataList);
        Strings.addStaticData("COUNTRY", "NIU", "NIUE",staticDataList);
        Strings.addStaticData("COUNTRY", "NZL", "NEW ZEALAND",staticDataList);
        Strings.addStaticData("COUNTRY", "OMN", "OMAN",staticDataList);
        Strings.addStaticData("COUNTRY", "PAN", "PANAMA",staticDataList);
        Strings.addStaticData("COUNTRY", "PER", "PERU",staticDataList);
        Strings.addStaticData("COUNTRY", "PYF", "FRENCH POLYNESIA",staticDataList);
        Strings.addStaticData("COUNTRY", "PNG", "PAPUA NEW GUINEA",staticDataList);
        Strings.addStaticData("COUNTRY", "PHL", "PHILIPPINES",staticDataList);
        Strings.addStaticData("COUNTRY", "PAK", "PAKISTAN",staticDataList);
        Strings.addStaticData("COUNTRY", "POL", "POLAND",staticDataList);
        Strings.addStaticData("COUNTRY", "SPM", "ST. PIERRE AND MIQUELON",staticDataList);
        Strings.addStaticData("COUNTRY", "PCN", "PITCAIRN",staticDataList);
        Strings.addStaticData("COUNTRY", "PRI", "PUERTO RICO",staticDataList);
        Strings.addStaticData("COUNTRY", "PSE", "PALESTINE",staticDataList);
        Strings.addStaticData("COUNTRY", "PRT", "PORTUGAL",staticDataList);
        Strings.addStaticData("COUNTRY", "PLW", "PALAU",staticDataList);
        Strings.addStaticData("COUNTRY", "PRY", "PARAGUAY",staticDataList);
        Strings.addStaticData("COUNTRY", "QAT", "QATAR",staticDataList);
        Strings.addStaticData("COUNTRY", "REU", "REUNION",staticDataList);
        Strings.addStaticData("COUNTRY", "ROU", "ROMANIA",staticDataList);
        Strings.addStaticData("COUNTRY", "RUS", "RUSSIAN FEDERATION",staticDataList);
        Strings.addStaticData("COUNTRY", "RWA", "RWANDA",staticDataList);
        Strings.addStaticData("COUNTRY", "SAU", "SAUDI ARABIA",staticDataList);
        Strings.addStaticData("COUNTRY", "SLB", "SOLOMON ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "SYC", "SEYCHELLES",staticDataList);
        Strings.addStaticData("COUNTRY", "SDN", "SUDAN",staticDataList);
        Strings.addStaticData("COUNTRY", "SWE", "SWEDEN",staticDataList);
        Strings.addStaticData("COUNTRY", "SGP", "SINGAPORE",staticDataList);
        Strings.addStaticData("COUNTRY", "SHN", "ST. HELENA",staticDataList);
        Strings.addStaticData("COUNTRY", "SVN", "SLOVENIA",staticDataList);
        Strings.addStaticData("COUNTRY", "SJM", "SVALBARD AND JAN MAYEN ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "SVK", "SLOVAKIA",staticDataList);
        Strings.addStaticData("COUNTRY", "SLE", "SIERRA LEONE",staticDataList);
        Strings.addStaticData("COUNTRY", "SMR", "SAN MARINO",staticDataList);
        Strings.addStaticData("COUNTRY", "SEN", "SENEGAL",staticDataList);
        Strings.addStaticData("COUNTRY", "SOM", "SOMALIA",staticDataList);
        Strings.addStaticData("COUNTRY", "SUR", "SURINAME",staticDataList);
        Strings.addStaticData("COUNTRY", "STP", "SAO TOME AND PRINCIPE",staticDataList);
        Strings.addStaticData("COUNTRY", "SLV", "EL SALVADOR",staticDataList);
        Strings.addStaticData("COUNTRY", "SYR", "SYRIAN ARAB REPUBLIC",staticDataList);
        Strings.addStaticData("COUNTRY", "SWZ", "SWAZILAND",staticDataList);
        Strings.addStaticData("COUNTRY", "TCA", "TURKS AND CAICOS ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "TCD", "CHAD",staticDataList);
        Strings.addStaticData("COUNTRY", "ATF", "FRENCH SOUTHERN TERRITORIES",staticDataList);
        Strings.addStaticData("COUNTRY", "TGO", "TOGO",staticDataList);
        Strings.addStaticData("COUNTRY", "THA", "THAILAND",staticDataList);
        Strings.addStaticData("COUNTRY", "TJK", "TAJIKISTAN",staticDataList);
        Strings.addStaticData("COUNTRY", "TKL", "TOKELAU",staticDataList);
        Strings.addStaticData("COUNTRY", "TKM", "TURKMENISTAN",staticDataList);
        Strings.addStaticData("COUNTRY", "TUN", "TUNISIA",staticDataList);
        Strings.addStaticData("COUNTRY", "TON", "TONGA",staticDataList);
        Strings.addStaticData("COUNTRY", "TLS", "EAST TIMOR",staticDataList);
        Strings.addStaticData("COUNTRY", "TUR", "TURKEY",staticDataList);
        Strings.addStaticData("COUNTRY", "TTO", "TRINIDAD AND TOBAGO",staticDataList);
        Strings.addStaticData("COUNTRY", "TUV", "TUVALU",staticDataList);
        Strings.addStaticData("COUNTRY", "TWN", "REPUBLIC OF CHINA (TAIWAN)",staticDataList);
        Strings.addStaticData("COUNTRY", "TZA", "TANZANIA UNITED REPUBLIC OF",staticDataList);
        Strings.addStaticData("COUNTRY", "UKR", "UKRAINE",staticDataList);
        Strings.addStaticData("COUNTRY", "UGA", "UGANDA",staticDataList);
        Strings.addStaticData("COUNTRY", "UMI", "UNITED STATES MINOR OUTLYING IS.",staticDataList);
        Strings.addStaticData("COUNTRY", "USA", "UNITED STATES OF AMERICA",staticDataList);
        Strings.addStaticData("COUNTRY", "URY", "URUGUAY",staticDataList);
        Strings.addStaticData("COUNTRY", "UZB", "UZBEKISTAN",staticDataList);
        Strings.addStaticData("COUNTRY", "VAT", "HOLY SEE (VATICAN CITY STATE)",staticDataList);
        Strings.addStaticData("COUNTRY", "VCT", "ST. VINCENT AND THE GRENADINES",staticDataList);
        Strings.addStaticData("COUNTRY", "VEN", "VENEZUELA",staticDataList);
        Strings.addStaticData("COUNTRY", "VGB", "BRITISH VIRGIN ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "VIR", "VIRGIN ISLANDS US",staticDataList);
        Strings.addStaticData("COUNTRY", "VNM", "VIETNAM",staticDataList);
        Strings.addStaticData("COUNTRY", "VUT", "VANUATU",staticDataList);
        Strings.addStaticData("COUNTRY", "WLF", "WALLIS AND FUTUNA ISLANDS",staticDataList);
        Strings.addStaticData("COUNTRY", "WSM", "SAMOA",staticDataList);
        Strings.addStaticData("COUNTRY", "KOS", "KOSOVO",staticDataList);
        Strings.addStaticData("COUNTRY", "YEM", "YEMEN",staticDataList);
        Strings.addStaticData("COUNTRY", "MYT", "MAYOTTE",staticDataList);
        Strings.addStaticData("COUNTRY", "ZAF", "SOUTH AFRICA",staticDataList);
        Strings.addStaticData("COUNTRY", "ZMB", "ZAMBIA",staticDataList);
        Strings.addStaticData("COUNTRY", "ZWE", "ZIMBABWE",staticDataList);

        // EMIRATES mixes upper-case descriptions (DUBAI, ABU DHABI) with mixed-case ones (Ajman,
        // Sharjah). A comparison that must match every one of these names has to ignore case.
        Strings.addStaticData("EMIRATES", "EMPTY", "DUBAI",staticDataList);
        Strings.addStaticData("EMIRATES", "EMPTY", "ABU DHABI",staticDataList);
        Strings.addStaticData("EMIRATES", "EMPTY", "Ajman",staticDataList);
        Strings.addStaticData("EMIRATES", "EMPTY", "Ras al-Khaimah",staticDataList);
        Strings.addStaticData("EMIRATES", "EMPTY", "Umm al-Quwain",staticDataList);
        Strings.addStaticData("EMIRATES", "EMPTY", "Sharjah",staticDataList);
        Strings.addStaticData("EMIRATES", "EMPTY", "Fujairah",staticDataList);

        // GENDER, and PHILOSOPHY and TIER after it, are short choice lists whose entries all use
        // the code EMPTY, so the description text is the value a consumer works with.
        Strings.addStaticData("GENDER", "EMPTY", "Male",staticDataList);
        Strings.addStaticData("GENDER", "EMPTY", "Female",staticDataList);

        Strings.addStaticData("PHILOSOPHY", "EMPTY", "Islamic",staticDataList);
        Strings.addStaticData("PHILOSOPHY", "EMPTY", "Conventional",staticDataList);

        // TIER has three entries, in this order: Booster, Booster Plus, Turbo Booster.
        Strings.addStaticData("TIER", "EMPTY", "Booster",staticDataList);
        Strings.addStaticData("TIER", "EMPTY", "Booster Plus",staticDataList);
        Strings.addStaticData("TIER", "EMPTY", "Turbo Booster",staticDataList);


        // MOBILEPFX values are kept as strings in the description field, which preserves the
        // leading zero. Parsing one as an integer turns 050 into 50, and then it no longer matches
        // the stored text.
        Strings.addStaticData("MOBILEPFX", "EMPTY", "050",staticDataList);
        Strings.addStaticData("MOBILEPFX", "EMPTY", "051",staticDataList);
        Strings.addStaticData("MOBILEPFX", "EMPTY", "052",staticDataList);
        Strings.addStaticData("MOBILEPFX", "EMPTY", "053",staticDataList);
        Strings.addStaticData("MOBILEPFX", "EMPTY", "054",staticDataList);
        Strings.addStaticData("MOBILEPFX", "EMPTY", "055",staticDataList);
        Strings.addStaticData("MOBILEPFX", "EMPTY", "056",staticDataList);
        Strings.addStaticData("MOBILEPFX", "EMPTY", "057",staticDataList);
        Strings.addStaticData("MOBILEPFX", "EMPTY", "058",staticDataList);

        // CAMPAIGN_CODE holds its three choices in the description, not the code, which is EMPTY
        // for each.
        Strings.addStaticData("CAMPAIGN_CODE", "EMPTY", "CAMPAIGN1",staticDataList);
        Strings.addStaticData("CAMPAIGN_CODE", "EMPTY", "CAMPAIGN2",staticDataList);
        Strings.addStaticData("CAMPAIGN_CODE", "EMPTY", "CAMPAIGN3",staticDataList);

        // CUSTOMER_TYPE offers three descriptions: Banking, Non Banking and Self Employed.
        Strings.addStaticData("CUSTOMER_TYPE", "EMPTY", "Banking",staticDataList);
        Strings.addStaticData("CUSTOMER_TYPE", "EMPTY", "Non Banking",staticDataList);
        Strings.addStaticData("CUSTOMER_TYPE", "EMPTY", "Self Employed",staticDataList);


        // CO_APPLICANT stores its choices as the strings 1 and 2 rather than numbers, so a caller
        // that needs a count must parse the description.
        Strings.addStaticData("CO_APPLICANT", "EMPTY", "1",staticDataList);
        Strings.addStaticData("CO_APPLICANT", "EMPTY", "2",staticDataList);


        // SAL_MANDATORY, like EXISTING_MORT_UAE and HAVE_GOVT_HO_LOAN below, is a Yes and No pair
        // held as descriptions. Their code is EMPTY in both cases, so the answer has to be read
        // from the description text.
        Strings.addStaticData("SAL_MANDATORY", "EMPTY", "Yes",staticDataList);
        Strings.addStaticData("SAL_MANDATORY", "EMPTY", "No",staticDataList);

        //HOME
        Strings.addStaticData("PURPOSE_LOAN","EMPTY" ,"Purchase",staticDataList);
        // PURPOSE_LOAN starts with Purchase on the line above and runs through Top-up, five
        // entries in all. This category and every one after it down to USE_BASE_RATE uses only the
        // EMPTY code.
        Strings.addStaticData("PURPOSE_LOAN","EMPTY" ,"Buyout",staticDataList);
        Strings.addStaticData("PURPOSE_LOAN","EMPTY" ,"Refinance",staticDataList);
        Strings.addStaticData("PURPOSE_LOAN","EMPTY" ,"Buyout+equity release",staticDataList);
        Strings.addStaticData("PURPOSE_LOAN","EMPTY" ,"Top-up",staticDataList);
        // PROPERTY_STATUS has two entries: Completed and Under-Construction.
        Strings.addStaticData("PROPERTY_STATUS","EMPTY" ,"Completed",staticDataList);
        Strings.addStaticData("PROPERTY_STATUS","EMPTY" ,"Under-Construction",staticDataList);
        // DEVELOPER_NAME ends with an Others entry, so the list still has a choice for a name it
        // does not contain.
        Strings.addStaticData("DEVELOPER_NAME", "EMPTY","Emaar",staticDataList);
        Strings.addStaticData("DEVELOPER_NAME", "EMPTY","Al Dar",staticDataList);
        Strings.addStaticData("DEVELOPER_NAME", "EMPTY","Others",staticDataList);
        Strings.addStaticData("EXISTING_MORT_UAE","EMPTY" ,"Yes",staticDataList);
        Strings.addStaticData("EXISTING_MORT_UAE","EMPTY" ,"No",staticDataList);
        Strings.addStaticData("HAVE_GOVT_HO_LOAN","EMPTY" ,"Yes",staticDataList);
        Strings.addStaticData("HAVE_GOVT_HO_LOAN","EMPTY" ,"No",staticDataList);
        // The category string EMPLOYEMENT_TYPE is passed exactly as written here. Any lookup must
        // use that same string, or it will not find these two entries.
        Strings.addStaticData("EMPLOYEMENT_TYPE","EMPTY" ,"Salaried",staticDataList);
        Strings.addStaticData("EMPLOYEMENT_TYPE","EMPTY" ,"Self-Employed",staticDataList);
        Strings.addStaticData("PROPERTY_TYPE","EMPTY" ,"Residential",staticDataList);
        Strings.addStaticData("PROPERTY_TYPE","EMPTY" ,"Investment",staticDataList);
        // RELATIONSHIP_TYPE has two entries, Parents and Spouse.
        Strings.addStaticData("RELATIONSHIP_TYPE","EMPTY" ,"Parents",staticDataList);
        Strings.addStaticData("RELATIONSHIP_TYPE","EMPTY" ,"Spouse",staticDataList);
        // INTRO_PERIOD_TENOR lists five entries in ascending order, from 1 Year Fixed to 5 Year
        // Fixed. The numbers sit inside the description text, so extracting a year count means
        // parsing that text.
        Strings.addStaticData("INTRO_PERIOD_TENOR","EMPTY" ,"1 Year Fixed",staticDataList);
        Strings.addStaticData("INTRO_PERIOD_TENOR","EMPTY" ,"2 Year Fixed",staticDataList);
        Strings.addStaticData("INTRO_PERIOD_TENOR","EMPTY" ,"3 Year Fixed",staticDataList);
        Strings.addStaticData("INTRO_PERIOD_TENOR","EMPTY" ,"4 Year Fixed",staticDataList);
        Strings.addStaticData("INTRO_PERIOD_TENOR","EMPTY" ,"5 Year Fixed",staticDataList);
        // USE_BASE_RATE, with the descriptions MBR and EIBOR, is the last category added. Anything
        // appended to staticDataList later comes after it.
        Strings.addStaticData("USE_BASE_RATE","EMPTY" ,"MBR",staticDataList);
        Strings.addStaticData("USE_BASE_RATE","EMPTY" ,"EIBOR",staticDataList);



    }

    /**
     * The constructor is empty, and all shared data lives in the static list, so the single
     * instance has no fields of its own to set up.
     */
    private MockDigiSalesApi() {
    }

    /**
     * Reads only the OTP from the request and compares it with a fixed literal. A match calls
     * onSuccess with a fully filled response; any other value calls onFailure with a response that
     * carries only an error. Either way the listener runs before this method returns. If getOtp
     * returns null, a NullPointerException is thrown here before either callback runs.
     */
    @Override
    public void verifyOtp(VerifyOTPRequest request, ResponseListener<VerifyOTPResponse> listener) {
        // One response object serves both branches: the success branch fills its user, key, menu
        // and data fields, while the failure branch sets only its error.
        VerifyOTPResponse response = new VerifyOTPResponse();

        // The expected code contains only digits, so equalsIgnoreCase gives the same answer as
        // equals here. A value with a space, a missing digit or an extra digit fails.
        if (request.getOtp().equalsIgnoreCase("123456")) {
            // The user fields and the three key strings are the same literals on every success, so
            // every verified session receives identical values.
            response.setUserEmail("test@mail.example");
            response.setUserName("test");
            response.setUserId("5488");
            response.setEncIV("iv");
            response.setEncKey("key");
            response.setMacKey("mackey");
            // result is set to success only on this branch; the failure branch never sets it, so a
            // failure response holds whatever the default is.
            response.setResult("success");

            // A new menu list is built on each call, unlike the shared lookup list. It holds
            // exactly two items, with icon IDs 0 and 1 in that order.
            ArrayList<MenuItem> list = new ArrayList<MenuItem>();
            MenuItem item = new MenuItem();
            item.setName("CREATE_LEAD");
            item.setIconID(0);
            item.setDescription("Create Lead");
            list.add(item);
            // item must be reassigned to a new object after the first add. Calling the setters on
            // the old object again would change the entry already in the list, leaving two
            // references to one MenuItem that both read MY_LEADS.
            item = new MenuItem();
            item.setName("MY_LEADS");
            item.setIconID(1);
            item.setDescription("My Leads");
            list.add(item);


            response.setMenuItems(list);

            // This passes the shared static list, not a new one. A consumer that mutates it
            // changes what later calls return, unless setStaticDataList copies it. The app reads
            // the list through the holder.
            response.setStaticDataList(staticDataList);
            // A new holder is made on each call, but it wraps the same list object passed to
            // setStaticDataList above, so the response exposes one list through two paths.
            StaticDataHolder staticDataHolder = new StaticDataHolder();
            staticDataHolder.setStaticDataList(staticDataList);
            response.setStaticDataHolder(staticDataHolder);
            // onSuccess runs synchronously with no try block around it, so any exception the
            // listener throws propagates out of verifyOtp to its caller.
            listener.onSuccess(response);
        } else {
            // The failure carries error code OTP003 and a message, and no user data, menu items or
            // lookup list.
            response.setError(new AppError("OTP003", "Invalid OTP"));
            listener.onFailure(response);
        }
    }

    /**
     * Accepts one fixed username and password, both compared with equalsIgnoreCase, so Test and
     * test pass alike as the username. Because && short-circuits, getPwd is read only after the
     * username has matched. A null username throws NullPointerException at once, and a null
     * password throws only when the username was correct.
     */
    @Override
    public void verifyUser(VerifyUserRequest request, ResponseListener<VerifyUserResponse> listener) {
        VerifyUserResponse response = new VerifyUserResponse();

        if (request.getUserName().equalsIgnoreCase("test") && request.getPwd().equalsIgnoreCase("test")) {
            // convID and otpDuration are fixed, so every successful call returns the same convID
            // and a duration of 180, whatever the request holds.
            response.setConvID("convid");
            response.setOtpDuration(180);

            response.setResult("success");
            listener.onSuccess(response);

        } else {
            // Both a wrong username and a wrong password produce the same error code, INV, so the
            // caller cannot tell from the response which field did not match.
            response.setError(new AppError("INV", "Invalid username or password"));
            listener.onFailure(response);
        }

    }

    /**
     * Ignores the request and always succeeds with fixed encKey and encIV strings. These literals
     * differ from the encKey and encIV values that verifyOtp returns, so a caller sees different
     * key values depending on which call it read them from.
     */
    @Override
    public void registerDevice(RegisterDeviceRequest request, ResponseListener<RegisterDeviceResponse> listener) {
        RegisterDeviceResponse response = new RegisterDeviceResponse();

        response.setEncKey("encKey");
        response.setEncIV("encIv");
        response.setResult("success");
        listener.onSuccess(response);
    }

    /**
     * Ignores the request and always succeeds. It reports an otpDuration of 50, where verifyUser
     * reports 180, so a caller reading the latest response gets 50 after sendOtp and 180 after
     * verifyUser.
     */
    @Override
    public void sendOtp(SendOTPRequest request, ResponseListener<SendOTPResponse> listener) {
        SendOTPResponse response = new SendOTPResponse();
        response.setOtpDuration(50);
        response.setResult("success");
        listener.onSuccess(response);
    }

    /**
     * Builds a new list and new Setting objects on every call, so a caller may change the returned
     * settings without affecting later calls. Each value is a string, so numeric ones such as
     * INACTIVITY_TIMEOUT_MINS and LATEST_VERSION_ANDROID must be parsed by whoever reads them, and
     * FORCE_UPDATE_ANDROID holds the text N rather than a boolean.
     */
    @Override
    public void getSettings(ResponseListener<SettingsResponse> listener) {
        Setting setting = new Setting();

        SettingsResponse response = new SettingsResponse();
        ArrayList<Setting> list = new ArrayList<Setting>();
        // Settings are name and value pairs in a plain list, so finding one means scanning by
        // name. The four named entries here all have distinct names.
        list.add(new Setting("INACTIVITY_TIMEOUT_MINS", "15"));
        list.add(new Setting("FORCE_UPDATE_ANDROID", "N"));
        list.add(new Setting("LATEST_VERSION_ANDROID", "21"));
        // MockApi pages its leads 15 at a time.
        list.add(new Setting("NUMBER_OF_LEADS_PER_PAGE", "15"));
        // The list ends with a Setting made by the no-argument constructor, so it holds five
        // entries, not four. Consumers iterating settings must cope with an entry whose name and
        // value are whatever that constructor leaves.
        list.add(setting);
        // The response receives the list object built above, and success is reported on the
        // caller's thread before getSettings returns.
        response.setSettings(list);
        response.setResult("success");
        listener.onSuccess(response);
    }

    /**
     * Logout always reports success.
     */
    @Override
    public void logout(ResponseListener<LogoutResponse> listener) {
        // Logout changes no state: staticDataList stays as it was, so a later verifyOtp returns
        // the same list object as before, and the fixed credentials keep working.
        LogoutResponse response = new LogoutResponse();
        response.setResult("success");
        listener.onSuccess(response);

    }

    /**
     * The PingResponse is sent with no fields set, so it carries only its defaults.
     */
    @Override
    public void ping(ResponseListener<PingResponse> listener) {
        PingResponse response = new PingResponse();

        // As with every method here, the listener is called on the caller's thread before ping
        // returns, and no I/O happens, so a ping always succeeds immediately.
        listener.onSuccess(response);
    }
}
