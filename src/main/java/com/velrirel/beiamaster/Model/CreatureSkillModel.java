/*
 * Bean for one skill, created empty and filled through setters. All three fields are plain text
 * that stay null until set, so a display of them must allow for null.
 */
package com.velrirel.beiamaster.Model;

/**
 * One skill of a creature.
 */
public class CreatureSkillModel {

    String skillName;
    String skillType;
    String skillDesc;

    public CreatureSkillModel() {
    }

    public String getSkillDesc() {
        return skillDesc;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getSkillType() {
        return skillType;
    }

    public void setSkillDesc(String skillDesc) {
        this.skillDesc = skillDesc;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setSkillType(String skillType) {
        this.skillType = skillType;
    }
}
