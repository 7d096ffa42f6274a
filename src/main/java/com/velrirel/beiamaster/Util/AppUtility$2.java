/*
 * Subclassing TypeToken keeps List<CauldronModel> available at runtime despite erasure, for Gson
 * conversions.
 */
package com.velrirel.beiamaster.Util;

import com.google.gson.reflect.TypeToken;
import com.velrirel.beiamaster.Model.CauldronModel;

import java.util.List;

class AppUtility$2 extends TypeToken<List<CauldronModel>> {
    public AppUtility$2() {
    }
}
