/*
 * Turns one FoodListEntity into display rows of FoodDetailElement. Each row pairs a Chinese label
 * with the matching field of the entity's valueList, the matching field of its unitList and a
 * hard-coded reference number. Both builders read the same two nested objects and repeat one
 * pattern per row: the value comes through a safe call, the unit through a safe call with an
 * empty-string fallback, and the reference is a literal. The object keeps no state, so the
 * builders can be called any number of times in any order, and each call allocates a new list. The
 * extended builder covers more nutrients in a different order and leaves out the GI and GL rows.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import com.zenvetia.dailystudy.usercenter.entity.FoodDetailElement
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity

/**
 * 食物营养成分列表构建器
 * <p>
 * 每项包含名称、数值、单位(缺省为空串)及参考值
 */
object NutritionListBuilder {

    /**
     * Builds the shorter list of 25 rows in fixed order, where the position of each add call is
     * the row's index in the result. Nothing is filtered, so an entity with both valueList and
     * unitList null still yields all 25 rows, each with a null value and an empty unit.
     */
    fun buildNutritionList(entity: FoodListEntity): List<FoodDetailElement> {
        // Filled locally and handed back through the read-only List type; callers get a fresh list
        // on every call.
        val list = mutableListOf<FoodDetailElement>()

        // The row pattern used throughout: a null valueList makes the value null, and a null
        // unitList or unit field makes the unit "". For example, with valueList.calory set and
        // unitList null, this row is 热量, that value, "", 2000.0.
        list.add(FoodDetailElement("热量",
            entity.valueList?.calory,
            entity.unitList?.calory ?: "", 2000.0))

        list.add(FoodDetailElement("蛋白质",
            entity.valueList?.protein,
            entity.unitList?.protein ?: "", 60.0))

        list.add(FoodDetailElement("脂肪",
            entity.valueList?.fat,
            entity.unitList?.fat ?: "", 60.0))

        list.add(FoodDetailElement("碳水化合物",
            entity.valueList?.carbohydrate,
            entity.unitList?.carbohydrate ?: "", 300.0))

        list.add(FoodDetailElement("膳食纤维",
            entity.valueList?.fiberDietary,
            entity.unitList?.fiberDietary ?: "", 25.0))

        // GI and GL appear only in this builder, and both carry reference 25.0, the same literal
        // as the fibre row above.
        list.add(FoodDetailElement("GI",
            entity.valueList?.gi,
            entity.unitList?.gi ?: "", 25.0))

        list.add(FoodDetailElement("GL",
            entity.valueList?.gl,
            entity.unitList?.gl ?: "", 25.0))

        list.add(FoodDetailElement("维生素A",
            entity.valueList?.vitaminA,
            entity.unitList?.vitaminA ?: "", 800.0))

        list.add(FoodDetailElement("维生素C",
            entity.valueList?.vitaminC,
            entity.unitList?.vitaminC ?: "", 100.0))

        list.add(FoodDetailElement("维生素E",
            entity.valueList?.vitaminE,
            entity.unitList?.vitaminE ?: "", 14.0))

        // The reference here is 0.0, as it is for 胆固醇. The literal is passed on unchanged, and
        // nothing in this file treats zero differently.
        list.add(FoodDetailElement("胡萝卜素",
            entity.valueList?.carotene,
            entity.unitList?.carotene ?: "", 0.0))

        list.add(FoodDetailElement("维生素B1",
            entity.valueList?.thiamine,
            entity.unitList?.thiamine ?: "", 1.4))

        list.add(FoodDetailElement("维生素B2",
            entity.valueList?.lactoflavin,
            entity.unitList?.lactoflavin ?: "", 1.4))

        list.add(FoodDetailElement("烟酸",
            entity.valueList?.niacin,
            entity.unitList?.niacin ?: "", 14.0))

        list.add(FoodDetailElement("胆固醇",
            entity.valueList?.cholesterol,
            entity.unitList?.cholesterol ?: "", 0.0))

        list.add(FoodDetailElement("镁",
            entity.valueList?.magnesium,
            entity.unitList?.magnesium ?: "", 300.0))

        list.add(FoodDetailElement("钙",
            entity.valueList?.calcium,
            entity.unitList?.calcium ?: "", 800.0))

        list.add(FoodDetailElement("铁",
            entity.valueList?.iron,
            entity.unitList?.iron ?: "", 15.0))

        list.add(FoodDetailElement("锌",
            entity.valueList?.zinc,
            entity.unitList?.zinc ?: "", 15.0))

        list.add(FoodDetailElement("铜",
            entity.valueList?.copper,
            entity.unitList?.copper ?: "", 1.5))

        list.add(FoodDetailElement("锰",
            entity.valueList?.manganese,
            entity.unitList?.manganese ?: "", 3.0))

        list.add(FoodDetailElement("钾",
            entity.valueList?.kalium,
            entity.unitList?.kalium ?: "", 2000.0))

        list.add(FoodDetailElement("磷",
            entity.valueList?.phosphor,
            entity.unitList?.phosphor ?: "", 700.0))

        list.add(FoodDetailElement("钠",
            entity.valueList?.natrium,
            entity.unitList?.natrium ?: "", 2000.0))

        list.add(FoodDetailElement("硒",
            entity.valueList?.selenium,
            entity.unitList?.selenium ?: "", 50.0))

        // The length of the result is fixed by the add calls above and never depends on the
        // entity's contents.
        return list
    }

    /**
     * Builds the longer list of 39 rows: the 23 rows shared with buildNutritionList, without GI
     * and GL, plus 16 more. Each shared label reads the same valueList and unitList field and
     * carries the same reference literal as in the shorter list. Changing such a row in only one
     * builder makes the two lists disagree for the same nutrient.
     */
    fun buildExtendedNutritionList(entity: FoodListEntity): List<FoodDetailElement> {
        val list = mutableListOf<FoodDetailElement>()

        list.add(FoodDetailElement("热量",
            entity.valueList?.calory,
            entity.unitList?.calory ?: "", 2000.0))

        list.add(FoodDetailElement("蛋白质",
            entity.valueList?.protein,
            entity.unitList?.protein ?: "", 60.0))

        list.add(FoodDetailElement("脂肪",
            entity.valueList?.fat,
            entity.unitList?.fat ?: "", 60.0))

        // Rows whose label starts with "-" sit directly after 脂肪 here and after 碳水化合物 further
        // down. The dash is part of the label string, so reordering these add calls changes which
        // row each one follows.
        list.add(FoodDetailElement("-饱和脂肪",
            entity.valueList?.saturatedFat,
            entity.unitList?.saturatedFat ?: "", 20.0))

        // The label is tied to the fattyAcid field only by this call, so keep the two together if
        // the entity's fields are renamed.
        list.add(FoodDetailElement("-反式脂肪",
            entity.valueList?.fattyAcid,
            entity.unitList?.fattyAcid ?: "", 0.0))

        list.add(FoodDetailElement("-单不饱和脂肪",
            entity.valueList?.mufa,
            entity.unitList?.mufa ?: "", 0.0))

        list.add(FoodDetailElement("-多不饱和脂肪",
            entity.valueList?.pufa,
            entity.unitList?.pufa ?: "", 0.0))

        list.add(FoodDetailElement("胆固醇",
            entity.valueList?.cholesterol,
            entity.unitList?.cholesterol ?: "", 0.0))

        list.add(FoodDetailElement("碳水化合物",
            entity.valueList?.carbohydrate,
            entity.unitList?.carbohydrate ?: "", 300.0))

        // The only dash-prefixed row in the carbohydrate group. It must stay after 碳水化合物 and
        // before 膳食纤维 to keep that grouping.
        list.add(FoodDetailElement("-糖",
            entity.valueList?.sugar,
            entity.unitList?.sugar ?: "", 0.0))

        list.add(FoodDetailElement("膳食纤维",
            entity.valueList?.fiberDietary,
            entity.unitList?.fiberDietary ?: "", 25.0))

        // The alcohol row also uses reference 0.0. Like the 16 rows absent from the shorter list,
        // it yields a null value whenever valueList is null.
        list.add(FoodDetailElement("酒精度",
            entity.valueList?.alcohol,
            entity.unitList?.alcohol ?: "", 0.0))

        list.add(FoodDetailElement("维生素A",
            entity.valueList?.vitaminA,
            entity.unitList?.vitaminA ?: "", 800.0))

        list.add(FoodDetailElement("胡萝卜素",
            entity.valueList?.carotene,
            entity.unitList?.carotene ?: "", 0.0))

        // The rows for 维生素D, 维生素K, 维生素B6, 维生素B12, 叶酸, 泛酸, 生物素 and 胆碱 exist only in this builder,
        // interleaved with rows the shorter list also has.
        list.add(FoodDetailElement("维生素D",
            entity.valueList?.vitaminD,
            entity.unitList?.vitaminD ?: "", 5.0))

        list.add(FoodDetailElement("维生素E",
            entity.valueList?.vitaminE,
            entity.unitList?.vitaminE ?: "", 14.0))

        list.add(FoodDetailElement("维生素K",
            entity.valueList?.vitaminK,
            entity.unitList?.vitaminK ?: "", 80.0))

        list.add(FoodDetailElement("维生素B1",
            entity.valueList?.thiamine,
            entity.unitList?.thiamine ?: "", 1.4))

        list.add(FoodDetailElement("维生素B2",
            entity.valueList?.lactoflavin,
            entity.unitList?.lactoflavin ?: "", 1.4))

        list.add(FoodDetailElement("维生素B6",
            entity.valueList?.vitaminB6,
            entity.unitList?.vitaminB6 ?: "", 1.4))

        list.add(FoodDetailElement("维生素B12",
            entity.valueList?.vitaminB12,
            entity.unitList?.vitaminB12 ?: "", 2.4))

        list.add(FoodDetailElement("维生素C",
            entity.valueList?.vitaminC,
            entity.unitList?.vitaminC ?: "", 100.0))

        list.add(FoodDetailElement("烟酸",
            entity.valueList?.niacin,
            entity.unitList?.niacin ?: "", 14.0))

        list.add(FoodDetailElement("叶酸",
            entity.valueList?.folacin,
            entity.unitList?.folacin ?: "", 400.0))

        list.add(FoodDetailElement("泛酸",
            entity.valueList?.pantothenic,
            entity.unitList?.pantothenic ?: "", 5.0))

        list.add(FoodDetailElement("生物素",
            entity.valueList?.biotin,
            entity.unitList?.biotin ?: "", 30.0))

        list.add(FoodDetailElement("胆碱",
            entity.valueList?.choline,
            entity.unitList?.choline ?: "", 450.0))

        // The minerals run 钙, 磷, 钾, 钠, 镁, 铁, 锌, 碘, 硒, 铜, 氟, 锰, unlike the order in
        // buildNutritionList. Code that looks up rows by index must therefore know which builder
        // produced the list.
        list.add(FoodDetailElement("钙",
            entity.valueList?.calcium,
            entity.unitList?.calcium ?: "", 800.0))

        list.add(FoodDetailElement("磷",
            entity.valueList?.phosphor,
            entity.unitList?.phosphor ?: "", 700.0))

        list.add(FoodDetailElement("钾",
            entity.valueList?.kalium,
            entity.unitList?.kalium ?: "", 2000.0))

        list.add(FoodDetailElement("钠",
            entity.valueList?.natrium,
            entity.unitList?.natrium ?: "", 2000.0))

        list.add(FoodDetailElement("镁",
            entity.valueList?.magnesium,
            entity.unitList?.magnesium ?: "", 300.0))

        list.add(FoodDetailElement("铁",
            entity.valueList?.iron,
            entity.unitList?.iron ?: "", 15.0))

        list.add(FoodDetailElement("锌",
            entity.valueList?.zinc,
            entity.unitList?.zinc ?: "", 15.0))

        list.add(FoodDetailElement("碘",
            entity.valueList?.iodine,
            entity.unitList?.iodine ?: "", 150.0))

        list.add(FoodDetailElement("硒",
            entity.valueList?.selenium,
            entity.unitList?.selenium ?: "", 50.0))

        list.add(FoodDetailElement("铜",
            entity.valueList?.copper,
            entity.unitList?.copper ?: "", 1.5))

        list.add(FoodDetailElement("氟",
            entity.valueList?.fluorine,
            entity.unitList?.fluorine ?: "", 1.0))

        list.add(FoodDetailElement("锰",
            entity.valueList?.manganese,
            entity.unitList?.manganese ?: "", 3.0))

        // Always 39 entries, whatever the entity holds.
        return list
    }
}
