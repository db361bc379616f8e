/*
 * Holds one continent for a city picker: its id and name, the countries under it with their city
 * lists, a list of recommended cities, and a selected flag. All state is private and is reached
 * through plain getters and setters, with no logic in between. The sample record in the class
 * comment shows the shape the lists are filled from.
 */
package user.westrip.com.data.bean;

import java.util.List;

public class ContinentCitiesBean {


    /**
     * continentId : 5
     * continentName : 美洲
     * countryCityList : [{"cityList":[{"cityId":38539,"cityName":"旧金山","countryId":38,"enName":"San Francisco","isHot":0},{"cityId":38540,"cityName":"洛杉矶","countryId":38,"enName":"Los Angeles","isHot":0},{"cityId":38541,"cityName":"拉斯维加斯","countryId":38,"enName":"Las Vegas","isHot":0},{"cityId":38542,"cityName":"迈阿密","countryId":38,"enName":"Miami","isHot":0},{"cityId":38543,"cityName":"奥兰多","countryId":38,"enName":"Orlando","isHot":0},{"cityId":38544,"cityName":"纽约","countryId":38,"enName":"New York","isHot":0},{"cityId":38545,"cityName":"亚特兰大","countryId":38,"enName":"Atlanta","isHot":0},{"cityId":38546,"cityName":"奥马哈","countryId":38,"enName":"Omaha","isHot":0},{"cityId":38547,"cityName":"夏威夷","countryId":38,"enName":"Hawaii","isHot":0},{"cityId":38548,"cityName":"波士顿","countryId":38,"enName":"Boston","isHot":0},{"cityId":38549,"cityName":"底特律","countryId":38,"enName":"Detroit","isHot":0},{"cityId":38550,"cityName":"布法罗","countryId":38,"enName":"Buffalo","isHot":0},{"cityId":38551,"cityName":"休斯敦","countryId":38,"enName":"Houston","isHot":0},{"cityId":38552,"cityName":"西雅图","countryId":38,"enName":"Seattle","isHot":0},{"cityId":38553,"cityName":"费城","countryId":38,"enName":"Philadelphia","isHot":0},{"cityId":38554,"cityName":"凤凰城","countryId":38,"enName":"Phoenix","isHot":0},{"cityId":38555,"cityName":"华盛顿","countryId":38,"enName":"Washington","isHot":0},{"cityId":38556,"cityName":"丹佛","countryId":38,"enName":"Denver","isHot":0},{"cityId":38557,"cityName":"盐湖城","countryId":38,"enName":"Salt Lake City","isHot":0},{"cityId":38558,"cityName":"亚拉巴马","countryId":38,"enName":"Alabama","isHot":0},{"cityId":38559,"cityName":"阿肯色州","countryId":38,"enName":"Arkansas","isHot":0},{"cityId":38560,"cityName":"亚利桑那","countryId":38,"enName":"Arizona","isHot":0},{"cityId":38561,"cityName":"加利福尼亚州","countryId":38,"enName":"California","isHot":0},{"cityId":38562,"cityName":"科罗拉多","countryId":38,"enName":"Colorado","isHot":0},{"cityId":38563,"cityName":"康涅狄格州","countryId":38,"enName":"Connecticut","isHot":0},{"cityId":38564,"cityName":"特拉华州","countryId":38,"enName":"Delaware","isHot":0},{"cityId":38565,"cityName":"佛罗里达","countryId":38,"enName":"Florida","isHot":0},{"cityId":38566,"cityName":"乔治亚州","countryId":38,"enName":"Georgia","isHot":0},{"cityId":38567,"cityName":"爱达荷","countryId":38,"enName":"Idaho","isHot":0},{"cityId":38568,"cityName":"伊利诺伊","countryId":38,"enName":"Illinois","isHot":0},{"cityId":38569,"cityName":"印第安纳","countryId":38,"enName":"Indiana","isHot":0},{"cityId":38570,"cityName":"爱荷华州","countryId":38,"enName":"Iowa","isHot":0},{"cityId":38571,"cityName":"堪萨斯","countryId":38,"enName":"Kansas","isHot":0},{"cityId":38572,"cityName":"肯塔基","countryId":38,"enName":"Kentucky","isHot":0},{"cityId":38573,"cityName":"路易斯安那","countryId":38,"enName":"Louisiana","isHot":0},{"cityId":38574,"cityName":"梅因","countryId":38,"enName":"Maine","isHot":0},{"cityId":38575,"cityName":"马里兰州","countryId":38,"enName":"Maryland","isHot":0},{"cityId":38576,"cityName":"马萨诸塞","countryId":38,"enName":"Massachusetts","isHot":0},{"cityId":38577,"cityName":"密歇根","countryId":38,"enName":"Michigan","isHot":0},{"cityId":38578,"cityName":"明尼苏达州","countryId":38,"enName":"Minnesota","isHot":0},{"cityId":38579,"cityName":"密西西比","countryId":38,"enName":"Mississippi","isHot":0},{"cityId":38580,"cityName":"密苏里州","countryId":38,"enName":"Missouri","isHot":0},{"cityId":38581,"cityName":"蒙大拿州","countryId":38,"enName":"Montana","isHot":0},{"cityId":38582,"cityName":"内布拉斯加","countryId":38,"enName":"Nebraska","isHot":0},{"cityId":38583,"cityName":"内华达","countryId":38,"enName":"Nevada","isHot":0},{"cityId":38584,"cityName":"新罕布什尔州","countryId":38,"enName":"New Hampshire","isHot":0},{"cityId":38585,"cityName":"新泽西","countryId":38,"enName":"New Jersey","isHot":0},{"cityId":38586,"cityName":"新墨西哥州","countryId":38,"enName":"New Mexico","isHot":0},{"cityId":38587,"cityName":"纽约州","countryId":38,"enName":"New York","isHot":0},{"cityId":38588,"cityName":"北卡罗来纳","countryId":38,"enName":"North Carolina","isHot":0},{"cityId":38589,"cityName":"北达科他州","countryId":38,"enName":"North Dakota","isHot":0},{"cityId":38590,"cityName":"俄亥俄","countryId":38,"enName":"Ohio","isHot":0},{"cityId":38591,"cityName":"俄克拉何马","countryId":38,"enName":"Oklahoma","isHot":0},{"cityId":38592,"cityName":"俄勒冈州","countryId":38,"enName":"Oregon","isHot":0},{"cityId":38593,"cityName":"宾夕法尼亚州","countryId":38,"enName":"Pennsylvania","isHot":0},{"cityId":38594,"cityName":"罗得岛","countryId":38,"enName":"Rhode Island","isHot":0},{"cityId":38595,"cityName":"南卡罗来纳","countryId":38,"enName":"South Carolina","isHot":0},{"cityId":38596,"cityName":"南达科他州","countryId":38,"enName":"South Dakota","isHot":0},{"cityId":38597,"cityName":"田纳西州","countryId":38,"enName":"Tennessee","isHot":0},{"cityId":38598,"cityName":"得克萨斯州","countryId":38,"enName":"Texas","isHot":0},{"cityId":38599,"cityName":"犹他","countryId":38,"enName":"Utah","isHot":0},{"cityId":38600,"cityName":"佛蒙特州","countryId":38,"enName":"Vermont","isHot":0},{"cityId":38601,"cityName":"弗吉尼亚州","countryId":38,"enName":"Virginia","isHot":0},{"cityId":38602,"cityName":"华盛顿州","countryId":38,"enName":"Washington","isHot":0},{"cityId":38603,"cityName":"威斯康星","countryId":38,"enName":"Wisconsin","isHot":0},{"cityId":38604,"cityName":"怀俄明","countryId":38,"enName":"Wyoming","isHot":0},{"cityId":9920,"cityName":"夏洛特","countryId":38,"enName":"Charlotte","isHot":0},{"cityId":38541,"cityName":"拉斯维加斯","countryId":38,"enName":"Las Vegas","isHot":0},{"cityId":38553,"cityName":"费城","countryId":38,"enName":"Philadelphia","isHot":0},{"cityId":38542,"cityName":"迈阿密","countryId":38,"enName":"Miami","isHot":0},{"cityId":38545,"cityName":"亚特兰大","countryId":38,"enName":"Atlanta","isHot":0},{"cityId":38561,"cityName":"加利福尼亚州","countryId":38,"enName":"California","isHot":0},{"cityId":9798,"cityName":"斯德哥尔摩","countryId":7,"enName":"Stockholm","isHot":0},{"cityId":38551,"cityName":"休斯敦","countryId":38,"enName":"Houston","isHot":0},{"cityId":38544,"cityName":"纽约","countryId":38,"enName":"New York","isHot":0},{"cityId":38555,"cityName":"华盛顿","countryId":38,"enName":"Washington","isHot":0},{"cityId":72780,"cityName":"珍珠河","countryId":12,"enName":"Narrowa ","isHot":0},{"cityId":94968,"name":"马盖他","id":"","spell":"MGTA","enCityName":"Maceta"}],"countryId":38,"countryName":"美国"}]
     * recommendCities : [{"cityId":38541,"cityName":"拉斯维加斯","enName":"Las Vegas","isHot":0},{"cityId":38553,"cityName":"费城","enName":"Philadelphia","isHot":0},{"cityId":38542,"cityName":"迈阿密","enName":"Miami","isHot":0},{"cityId":38545,"cityName":"亚特兰大","enName":"Atlanta","isHot":0},{"cityId":38561,"cityName":"加利福尼亚州","enName":"California","isHot":0},{"cityId":9798,"cityName":"斯德哥尔摩","enName":"Stockholm","isHot":0},{"cityId":38551,"cityName":"休斯敦","enName":"Houston","isHot":0},{"cityId":38544,"cityName":"纽约","enName":"New York","isHot":0},{"cityId":38555,"cityName":"华盛顿","enName":"Washington","isHot":0},{"cityId":72780,"cityName":"珍珠河","enName":"Narrowa ","isHot":0},{"cityId":94968,"name":"马盖他","id":"","spell":"MGTA","isHot":""}]
     * isSelected : true
     */

    private int continentId;
    private String continentName;
    /**
     * The sample sends this as the key isSelected. The accessor pair is isSelected() and
     * setSelected(), following the boolean bean naming rather than getIsSelected().
     */
    private boolean isSelected;
    /**
     * Countries in this continent, each with its own city list. In the sample, the same city id
     * appears more than once, and nothing here removes duplicates, so a picker showing this list
     * shows the repeats too.
     */
    private List<CountryCityListBean> countryCityList;
    /**
     * Cities offered for quick choice. In the sample these repeat cities already listed under the
     * countries, and one entry uses keys (name, id, spell) that the others lack, so readers should
     * not assume every entry has every field filled.
     */
    private List<CityListBean> recommendCities;

    public int getContinentId() {
        return continentId;
    }

    public void setContinentId(int continentId) {
        this.continentId = continentId;
    }

    public String getContinentName() {
        return continentName;
    }

    public void setContinentName(String continentName) {
        this.continentName = continentName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * bean.
     */
    public List<CountryCityListBean> getCountryCityList() {
        return countryCityList;
    }

    /**
     * Stores the caller's list by reference; passing null leaves the field null.
     */
    public void setCountryCityList(List<CountryCityListBean> countryCityList) {
        this.countryCityList = countryCityList;
    }

    /**
     * Returns the stored list itself, so the same sharing rule as the country list applies.
     */
    public List<CityListBean> getRecommendCities() {
        return recommendCities;
    }

    /**
     * Stores the list by reference, the same as the country list setter.
     */
    public void setRecommendCities(List<CityListBean> recommendCities) {
        this.recommendCities = recommendCities;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only sets this flag; nothing here clears the flag on other continents, so any one-selection
     * rule must be kept by the caller.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
