package com.midevia.ecdplatform.appandroid.bean.mybean;

import com.midevia.ecdplatform.appandroid.bean.PhotoBean;

import java.util.List;

/**
 * A day's meal plan and clock-ins (transacCodes 302, 305, 306): the meals, the diet principles
 * and references, and the day's nutrient totals as text.
 */
public class CookBookBean {

    private List<DietListDTO> dietList;
    private List<DietPrincipleListDTO> dietPrincipleList;
    private List<DietReferenceListDTO> dietReferenceList;
    //蛋白质
    private String protein;
    //碳水化合物
    private String carbohydrate;
    //脂肪
    private String fat;
    //水
    private String water;

    public List<DietListDTO> getDietList() {
        return dietList;
    }

    public void setDietList(List<DietListDTO> dietList) {
        this.dietList = dietList;
    }

    public List<DietPrincipleListDTO> getDietPrincipleList() {
        return dietPrincipleList;
    }

    public void setDietPrincipleList(List<DietPrincipleListDTO> dietPrincipleList) {
        this.dietPrincipleList = dietPrincipleList;
    }

    public List<DietReferenceListDTO> getDietReferenceList() {
        return dietReferenceList;
    }

    public void setDietReferenceList(List<DietReferenceListDTO> dietReferenceList) {
        this.dietReferenceList = dietReferenceList;
    }

    public String getProtein() {
        return protein;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public String getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(String carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    /**
     * One meal. dietType 30101-30106 (breakfast, lunch, dinner and the three snacks); clockType 0
     * not clocked in, 1 foods, 2 photos.
     */
    public static class DietListDTO {
        private int dietType;
        private int clockType;
        //饱腹感 30301-30304
        private String satietyId;
        private List<RecipeListDTO> recipeList;
        private List<FoodListDTO> foodList;
        private List<PhotoBean> photoList;

        public int getDietType() {
            return dietType;
        }

        public void setDietType(int dietType) {
            this.dietType = dietType;
        }

        public int getClockType() {
            return clockType;
        }

        public void setClockType(int clockType) {
            this.clockType = clockType;
        }

        public String getSatietyId() {
            return satietyId;
        }

        public void setSatietyId(String satietyId) {
            this.satietyId = satietyId;
        }

        public List<RecipeListDTO> getRecipeList() {
            return recipeList;
        }

        public void setRecipeList(List<RecipeListDTO> recipeList) {
            this.recipeList = recipeList;
        }

        public List<FoodListDTO> getFoodList() {
            return foodList;
        }

        public void setFoodList(List<FoodListDTO> foodList) {
            this.foodList = foodList;
        }

        public List<PhotoBean> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<PhotoBean> photoList) {
            this.photoList = photoList;
        }

        /**
         * A recipe of the plan. recipeType 30501-30504 picks its zone on the plate.
         */
        public static class RecipeListDTO {
            private String recipeType;
            private String recipeName;

            public String getRecipeType() {
                return recipeType;
            }

            public void setRecipeType(String recipeType) {
                this.recipeType = recipeType;
            }

            public String getRecipeName() {
                return recipeName;
            }

            public void setRecipeName(String recipeName) {
                this.recipeName = recipeName;
            }
        }

        /**
         * A food the user clocked in.
         */
        public static class FoodListDTO {
            private String foodId;
            private String foodName;
            private String foodUrl;
            //份量
            private String amount;
            //热量
            private double energy;

            public String getFoodId() {
                return foodId;
            }

            public void setFoodId(String foodId) {
                this.foodId = foodId;
            }

            public String getFoodName() {
                return foodName;
            }

            public void setFoodName(String foodName) {
                this.foodName = foodName;
            }

            public String getFoodUrl() {
                return foodUrl;
            }

            public void setFoodUrl(String foodUrl) {
                this.foodUrl = foodUrl;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public double getEnergy() {
                return energy;
            }

            public void setEnergy(double energy) {
                this.energy = energy;
            }
        }
    }

    public static class DietPrincipleListDTO {
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    public static class DietReferenceListDTO {
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
