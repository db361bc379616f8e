/*
 * Holds one airport with ids and names for airport, city, country and continent, its code,
 * location, initial and weight and view flags, plus the isFirst, First and isHasHistory fields.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class Ariports implements Serializable{
    public boolean isFirst;
    public String First;
    public int airportId;
    public String cityName;
    public String continentName;
    public String name;
    public int countryId;
    public int continentId;
    public String countryName;
    public String location;
    public String code;
    public int cityId;
    public int is_view;
    public int hot_weight;
    public int is_hot;
    public String initial;
    public boolean isHasHistory;//用于判断该集合中是否有历史数据
}
