/*
 * Bean for the stats section of a creature, created empty and filled through setters, with one
 * getter and setter per field. No value is parsed here, so number formats and missing keys are
 * left to callers; an absent key simply leaves its field null.
 */
package com.velrirel.beiamaster.Model;

/**
 * The stats section of a creature: sixteen values, each kept as a String.
 */
public class CreatureStatsModel {

    /**
     * maxLevel is text; compare it only after parsing, since as Strings "100" orders before "20".
     */
    String maxLevel;
    /**
     * hpFactor, attackFactor, defenseFactor and magicDamageFactor are kept apart from the plain
     * hp, attack and defense values further down; no method here combines a factor with its value.
     */
    String hpFactor;
    String attackFactor;
    String defenseFactor;
    String magicDamageFactor;
    /**
     * Damage and resistance come in pairs for demon, ancient and skull. Each half is set on its
     * own, so one can be present while its partner is null.
     */
    String demonDamage;
    String demonDamageResistance;
    String ancientDamage;
    String ancientDamageResistance;
    /**
     * hp, attack and defense share names with CreatureBasicModel's fields but are separate Strings
     * in a separate object, so setting one never changes the other.
     */
    String hp;
    String armor;
    String attack;
    String defense;
    /**
     * spellAttack and armor have no factor or resistance partner.
     */
    String spellAttack;
    String skullDamage;
    String skullDamageResistance;

    public CreatureStatsModel() {
    }

    public String getAncientDamage() {
        return ancientDamage;
    }

    public String getAncientDamageResistance() {
        return ancientDamageResistance;
    }

    public String getArmor() {
        return armor;
    }

    public String getAttack() {
        return attack;
    }

    public String getAttackFactor() {
        return attackFactor;
    }

    public String getDefense() {
        return defense;
    }

    public String getDefenseFactor() {
        return defenseFactor;
    }

    public String getDemonDamage() {
        return demonDamage;
    }

    public String getDemonDamageResistance() {
        return demonDamageResistance;
    }

    public String getHp() {
        return hp;
    }

    public String getHpFactor() {
        return hpFactor;
    }

    public String getMagicDamageFactor() {
        return magicDamageFactor;
    }

    public String getMaxLevel() {
        return maxLevel;
    }

    public String getSkullDamage() {
        return skullDamage;
    }

    public String getSkullDamageResistance() {
        return skullDamageResistance;
    }

    public String getSpellAttack() {
        return spellAttack;
    }

    public void setAncientDamage(String ancientDamage) {
        this.ancientDamage = ancientDamage;
    }

    public void setAncientDamageResistance(String ancientDamageResistance) {
        this.ancientDamageResistance = ancientDamageResistance;
    }

    public void setArmor(String armor) {
        this.armor = armor;
    }

    public void setAttack(String attack) {
        this.attack = attack;
    }

    public void setAttackFactor(String attackFactor) {
        this.attackFactor = attackFactor;
    }

    public void setDefense(String defense) {
        this.defense = defense;
    }

    public void setDefenseFactor(String defenseFactor) {
        this.defenseFactor = defenseFactor;
    }

    public void setDemonDamage(String demonDamage) {
        this.demonDamage = demonDamage;
    }

    public void setDemonDamageResistance(String demonDamageResistance) {
        this.demonDamageResistance = demonDamageResistance;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public void setHpFactor(String hpFactor) {
        this.hpFactor = hpFactor;
    }

    public void setMagicDamageFactor(String magicDamageFactor) {
        this.magicDamageFactor = magicDamageFactor;
    }

    public void setMaxLevel(String maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setSkullDamage(String skullDamage) {
        this.skullDamage = skullDamage;
    }

    public void setSkullDamageResistance(String skullDamageResistance) {
        this.skullDamageResistance = skullDamageResistance;
    }

    public void setSpellAttack(String spellAttack) {
        this.spellAttack = spellAttack;
    }
}
