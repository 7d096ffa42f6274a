/*
 * Subclassing TypeToken keeps List<RecipeModel> available at runtime despite erasure, for Gson
 * conversions.
 */
package com.velrirel.beiamaster.Util;

import com.google.gson.reflect.TypeToken;
import com.velrirel.beiamaster.Model.RecipeModel;

import java.util.List;

class AppUtility$3 extends TypeToken<List<RecipeModel>> {
    public AppUtility$3() {
    }
}
