/*
 * Groups skills under one classification label. The constructor stores the list reference as
 * given, so later changes to that list show through getSkills, and a null list stays null.
 */
package com.velrirel.beiamaster.Model;

import java.util.ArrayList;

/**
 * The skills of a creature under one classification. Built in code, not read from the database.
 */
public class CreatureSkillContainerModel {

    String skillClassification;
    ArrayList<CreatureSkillModel> skills;

    public CreatureSkillContainerModel(String skillClassification, ArrayList<CreatureSkillModel> skills) {
        this.skillClassification = skillClassification;
        this.skills = skills;
    }

    public String getSkillClassification() {
        return skillClassification;
    }

    public ArrayList<CreatureSkillModel> getSkills() {
        return skills;
    }
}
