/*
 * Groups area code entries into 26 public lists named A to Z and reads them by name through
 * reflection. getList returns the list for a given field name only when that list is non-empty.
 * testReflect collects the names of the declared fields, and callers can pass those names back
 * into getList.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class AreaCodeListBase  implements Serializable {
    public  ArrayList<AreaCodeBase> A;
    public  ArrayList<AreaCodeBase> B;
    public  ArrayList<AreaCodeBase> C;
    public  ArrayList<AreaCodeBase> D;
    public  ArrayList<AreaCodeBase> E;
    public  ArrayList<AreaCodeBase> F;
    public  ArrayList<AreaCodeBase> G;
    public  ArrayList<AreaCodeBase> H;
    public  ArrayList<AreaCodeBase> I;
    public  ArrayList<AreaCodeBase> J;
    public  ArrayList<AreaCodeBase> K;
    public  ArrayList<AreaCodeBase> L;
    public  ArrayList<AreaCodeBase> M;
    public  ArrayList<AreaCodeBase> N;
    public  ArrayList<AreaCodeBase> O;
    public  ArrayList<AreaCodeBase> P;
    public  ArrayList<AreaCodeBase> Q;
    public  ArrayList<AreaCodeBase> R;
    public  ArrayList<AreaCodeBase> S;
    public  ArrayList<AreaCodeBase> T;
    public  ArrayList<AreaCodeBase> U;
    public  ArrayList<AreaCodeBase> V;
    public  ArrayList<AreaCodeBase> W;
    public  ArrayList<AreaCodeBase> X;
    public  ArrayList<AreaCodeBase> Y;
    public  ArrayList<AreaCodeBase> Z;
    /**
     * getField finds only public fields and the key must match a name exactly, for example B; a
     * lowercase b throws NoSuchFieldException. A null or empty list gives null, so callers never
     * receive an empty list from here.
     */
    public   ArrayList<AreaCodeBase> getList(String key) throws NoSuchFieldException, IllegalAccessException {
        Field field = getClass().getField(key);
        if(field.get(this)!=null&& ((ArrayList<AreaCodeBase>) field.get(this)).size()!=0)
            return (ArrayList<AreaCodeBase>) field.get(this);
        return null;
    }
    public ArrayList<String> testReflect() {
        ArrayList<String> indexNames=new ArrayList<>();
        Class cl = this.getClass();
        // getDeclaredFields returns fields in no guaranteed order, so the names collected here are
        // not promised to be alphabetical.
        Field[] fields = cl.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            indexNames.add(f.getName());
        }
        return indexNames;
    }
}
