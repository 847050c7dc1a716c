/*
 * Describes the request for all of the user's themes and the Parcelable tree it yields.
 * UserThemeDTO holds a figure, a background and a weather item, each its own Parcelable. Writing a
 * UserThemeDTO writes the three children in order, each child writes its own fields, and reading
 * walks the same order through the nested CREATORs. Figure and weather items share one layout of
 * id, title, icon and file_json. The background item adds the background, signboard and
 * background_new strings.
 */
package com.peldeno.diandian.http.api.user;

import android.os.Parcel;
import android.os.Parcelable;

import request.ApiRequest;

public class UserAllTheme implements ApiRequest {
    @Override
    public String getApi() {
        return "userAccount/theme/myAll";
    }

    /**
     * Root of the theme tree. Any of its three children may be null, since the setters accept null
     * and Parcel's writeParcelable and readParcelable carry a null child through as null.
     */
    public static class UserThemeDTO implements Parcelable {

        private FigureDTO figure;
        private BackgroundDTO background;
        /**
         * The weather item uses the LabelDataDTO type rather than a type of its own.
         */
        private LabelDataDTO weather;

        public BackgroundDTO getBackground() {
            return background;
        }

        public FigureDTO getFigure() {
            return figure;
        }

        public LabelDataDTO getWeather() {
            return weather;
        }

        public void setBackground(BackgroundDTO background) {
            this.background = background;
        }

        public void setFigure(FigureDTO figure) {
            this.figure = figure;
        }

        public void setWeather(LabelDataDTO weather) {
            this.weather = weather;
        }

        /**
         * Each child is read with its own class's loader so the Parcel can find that class's
         * CREATOR. The order figure, background, weather must match writeToParcel; otherwise a
         * child lands in a field of another type and reading breaks.
         */
        public UserThemeDTO(Parcel in) {
            figure = in.readParcelable(FigureDTO.class.getClassLoader());
            background = in.readParcelable(BackgroundDTO.class.getClassLoader());
            weather = in.readParcelable(LabelDataDTO.class.getClassLoader());
        }

        public static final Creator<UserThemeDTO> CREATOR = new Creator<UserThemeDTO>() {
            @Override
            public UserThemeDTO createFromParcel(Parcel in) {
                return new UserThemeDTO(in);
            }

            @Override
            public UserThemeDTO[] newArray(int size) {
                return new UserThemeDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeParcelable records each child's class name before its fields, which lets
         * readParcelable rebuild the right type. flags are passed down unchanged.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(figure, flags);
            dest.writeParcelable(background, flags);
            dest.writeParcelable(weather, flags);
        }

        /**
         * Figure item. file_json is kept as one raw string and is never parsed here.
         */
        public static class FigureDTO implements Parcelable {

            private int id;
            private String title;
            private String icon;
            private String file_json;

            public String getFileJson() {
                return file_json;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setFileJson(String file_json) {
                this.file_json = file_json;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Reads id, title, icon and file_json in the same order writeToParcel writes them.
             * Adding a field means adding it at the same place on both sides.
             */
            public FigureDTO(Parcel in) {
                id = in.readInt();
                title = in.readString();
                icon = in.readString();
                file_json = in.readString();
            }

            /**
             * Parcel calls createFromParcel for each FigureDTO it rebuilds and newArray when it
             * needs a typed array.
             */
            public static final Creator<FigureDTO> CREATOR = new Creator<FigureDTO>() {
                @Override
                public FigureDTO createFromParcel(Parcel in) {
                    return new FigureDTO(in);
                }

                @Override
                public FigureDTO[] newArray(int size) {
                    return new FigureDTO[size];
                }
            };

            /**
             * 0 because only ints and strings are written, with no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(icon);
                dest.writeString(file_json);
            }
        }

        /**
         * Background item with six fields. background, signboard and background_new are three
         * separate strings; background_new does not replace background, and both are kept and
         * parceled.
         */
        public static class BackgroundDTO implements Parcelable {

            private int id;
            private String title;
            private String icon;
            private String background;
            private String signboard;
            private String background_new;

            public String getBackground() {
                return background;
            }

            public String getBackgroundNew() {
                return background_new;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getSignboard() {
                return signboard;
            }

            public String getTitle() {
                return title;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setBackgroundNew(String background_new) {
                this.background_new = background_new;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSignboard(String signboard) {
                this.signboard = signboard;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * The order here is id, title, icon, background, signboard, background_new, the same
             * as writeToParcel. Because four strings follow one another, a swap on one side would
             * silently exchange their values rather than throw.
             */
            public BackgroundDTO(Parcel in) {
                id = in.readInt();
                title = in.readString();
                icon = in.readString();
                background = in.readString();
                signboard = in.readString();
                background_new = in.readString();
            }

            /**
             * Rebuilds BackgroundDTO items from a parcel and sizes arrays of them.
             */
            public static final Creator<BackgroundDTO> CREATOR = new Creator<BackgroundDTO>() {
                @Override
                public BackgroundDTO createFromParcel(Parcel in) {
                    return new BackgroundDTO(in);
                }

                @Override
                public BackgroundDTO[] newArray(int size) {
                    return new BackgroundDTO[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(icon);
                dest.writeString(background);
                dest.writeString(signboard);
                dest.writeString(background_new);
            }
        }

        /**
         * Same four fields and parcel order as FigureDTO, but a separate class. The class name
         * written with each item must match the field's type, so a FigureDTO and a LabelDataDTO
         * cannot stand in for each other in a parcel.
         */
        public static class LabelDataDTO implements Parcelable {

            private int id;
            private String title;
            private String icon;
            private String file_json;

            public String getFileJson() {
                return file_json;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setFileJson(String file_json) {
                this.file_json = file_json;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Reads id, title, icon and file_json in write order; this layout must stay in step
             * with writeToParcel below.
             */
            public LabelDataDTO(Parcel in) {
                id = in.readInt();
                title = in.readString();
                icon = in.readString();
                file_json = in.readString();
            }

            /**
             * Rebuilds LabelDataDTO items for the weather slot and sizes arrays of them.
             */
            public static final Creator<LabelDataDTO> CREATOR = new Creator<LabelDataDTO>() {
                @Override
                public LabelDataDTO createFromParcel(Parcel in) {
                    return new LabelDataDTO(in);
                }

                @Override
                public LabelDataDTO[] newArray(int size) {
                    return new LabelDataDTO[size];
                }
            };

            /**
             * 0, as no file descriptors are in the written data.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(icon);
                dest.writeString(file_json);
            }
        }
    }


}
