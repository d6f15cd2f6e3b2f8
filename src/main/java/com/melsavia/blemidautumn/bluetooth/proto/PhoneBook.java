/*
 * Defines three immutable message types and the two enums they use. PhoneBookInfo holds an int id,
 * a boolean flag and two strings. PhoneBookNotify pairs a PhoneOperation with a list of
 * PhoneBookInfo entries. PhoneBookConfirm pairs a PhoneResponse with an int count. Callers
 * assemble each message through its nested Builder, whose build() rejects a message with an unset
 * field that isInitialized() requires. Incoming bytes are read through the static parseFrom
 * overloads, which all end in the class's PARSER and its stream-reading constructor. Every
 * descriptor and accessor-table lookup reads static fields that the outer static block fills in a
 * fixed order, so those lookups depend on that block having run.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.c2;
import b.d.c.e1;
import b.d.c.h1;
import b.d.c.k;
import b.d.c.k0;
import b.d.c.k1;
import b.d.c.l;
import b.d.c.m0;
import b.d.c.n;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.v1;
import b.d.c.w;
import b.d.c.y;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PhoneBook {
    /**
     * Only static members and nested types are used; the private constructor keeps this holder
     * from being instantiated.
     */
    private PhoneBook() {
    }

    /**
     * The body is empty, so any registry argument, null included, has no effect.
     */
    public static void registerAllExtensions(y y) {
    }

    /**
     * Casts to y and forwards to the empty overload, so the cast is the only observable effect; it
     * throws ClassCastException if the object is not a y.
     */
    public static void registerAllExtensions(w registry) {
        registerAllExtensions((y) registry);
    }

    /**
     * Read surface implemented by both PhoneBookNotify and its Builder, so code that only reads
     * opt and the entries can accept a built message or a builder still being filled.
     */
    public interface PhoneBookNotifyOrBuilder extends k1 {
        List<String> findInitializationErrors();

        Map<r.g_2, Object> getAllFields();

        e1 getDefaultInstanceForType();

        h1 getDefaultInstanceForType_2();

        r.b_2 getDescriptorForType();

        Object getField(r.g_2 field);

        /**
         * Index runs from 0 to getInfoCount() - 1, in the order the entries were added or parsed.
         */
        PhoneBookInfo getInfo(int index);

        int getInfoCount();

        List<PhoneBookInfo> getInfoList();

        PhoneBookInfoOrBuilder getInfoOrBuilder(int index);

        List<? extends PhoneBookInfoOrBuilder> getInfoOrBuilderList();

        String getInitializationErrorString();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        /**
         * Never returns null: both implementations fall back to ADD when the stored number has no
         * constant.
         */
        PhoneOperation getOpt();

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        p2 getUnknownFields();

        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        /**
         * The only presence test on this interface; the entry list has no has-method and counts as
         * absent when empty.
         */
        boolean hasOpt();

        boolean isInitialized();
    }

    /**
     * Read surface shared by PhoneBookInfo and its Builder; each string field is offered both as
     * decoded text and as the raw k form.
     */
    public interface PhoneBookInfoOrBuilder extends k1 {
        List<String> findInitializationErrors();

        Map<r.g_2, Object> getAllFields();

        e1 getDefaultInstanceForType();

        h1 getDefaultInstanceForType_2();

        r.b_2 getDescriptorForType();

        Object getField(r.g_2 field);

        /**
         * Returns 0 when unset, the same value as an explicit 0, so pair it with hasId().
         */
        int getId();

        String getInitializationErrorString();

        boolean getIsSos();

        String getName();

        /**
         * Returns the stored raw form, or encodes and caches the string form first; see the
         * implementations for the caching rule.
         */
        k getNameBytes();

        String getNumber();

        k getNumberBytes();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        p2 getUnknownFields();

        boolean hasField(r.g_2 field);

        boolean hasId();

        boolean hasIsSos();

        boolean hasName();

        boolean hasNumber();

        boolean hasOneof(r.k oneof);

        boolean isInitialized();
    }

    /**
     * Read surface shared by PhoneBookConfirm and its Builder.
     */
    public interface PhoneBookConfirmOrBuilder extends k1 {
        List<String> findInitializationErrors();

        Map<r.g_2, Object> getAllFields();

        e1 getDefaultInstanceForType();

        h1 getDefaultInstanceForType_2();

        r.b_2 getDescriptorForType();

        Object getField(r.g_2 field);

        String getInitializationErrorString();

        /**
         * Returns 0 when unset; hasNum() separates that from an explicit 0.
         */
        int getNum();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        /**
         * Never returns null; an unmapped stored number reads as SUCCEED.
         */
        PhoneResponse getRes();

        p2 getUnknownFields();

        boolean hasField(r.g_2 field);

        boolean hasNum();

        boolean hasOneof(r.k oneof);

        boolean hasRes();

        boolean isInitialized();
    }

    /**
     * Not final because it is assigned inside the callback in the static block rather than by a
     * direct initializer; until that assignment it holds Java's default null.
     */
    private static r.h_2 descriptor;
    /**
     * Each message type has a descriptor and accessor-table pair. The static block sets each pair
     * once, and both the message class and its Builder read it through getDescriptor() and
     * internalGetFieldAccessorTable().
     */
    private static final r.b_2 internal_static_PhoneBookInfo_descriptor;
    private static final k0.f_2 internal_static_PhoneBookInfo_fieldAccessorTable;
    private static final r.b_2 internal_static_PhoneBookNotify_descriptor;
    private static final k0.f_2 internal_static_PhoneBookNotify_fieldAccessorTable;
    private static final r.b_2 internal_static_PhoneBookConfirm_descriptor;
    private static final k0.f_2 internal_static_PhoneBookConfirm_fieldAccessorTable;

    static {
        // The callback stores the root it receives into descriptor and returns null. The index
        // lookups that follow read getDescriptor(), so they rely on that assignment having
        // happened by the time this call returns.
        r.h_2.s(new String[]{""}, new r.h_2[0], new r.h_2.a_2() {
            @Override
            public w assignDescriptors(r.h_2 root) {
                PhoneBook.descriptor = root;
                return null;
            }
        });
        // Message types are bound by position: entry 0 goes to PhoneBookInfo, entry 1 to
        // PhoneBookNotify and entry 2 to PhoneBookConfirm. Reordering these lines or the
        // underlying list would attach a descriptor to the wrong class.
        internal_static_PhoneBookInfo_descriptor = (r.b_2) getDescriptor().m().get(0);
        internal_static_PhoneBookInfo_fieldAccessorTable = new k0.f_2(internal_static_PhoneBookInfo_descriptor, new String[]{"", "", "", ""});
        internal_static_PhoneBookNotify_descriptor = (r.b_2) getDescriptor().m().get(1);
        // Each accessor table gets one name per field of its message, in the same order as the
        // field-number constants: Opt then Info here, Res then Num for PhoneBookConfirm.
        internal_static_PhoneBookNotify_fieldAccessorTable = new k0.f_2(internal_static_PhoneBookNotify_descriptor, new String[]{"Opt", "Info"});
        internal_static_PhoneBookConfirm_descriptor = (r.b_2) getDescriptor().m().get(2);
        internal_static_PhoneBookConfirm_fieldAccessorTable = new k0.f_2(internal_static_PhoneBookConfirm_descriptor, new String[]{"Res", "Num"});
    }

    /**
     * Returns the root set in the static block. Both enums and all three message classes resolve
     * their own descriptors by index from it.
     */
    public static r.h_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Operation code stored in PhoneBookNotify's opt field. Each constant carries a wire number
     * separate from its ordinal; for example, REMOVE has ordinal 1 but number 2.
     */
    public enum PhoneOperation implements m0.c_2 {
        ADD(1),
        REMOVE(2),
        CLEAR(3);

        /**
         * Plain int copies of the numbers, usable where a compile-time constant is needed, such as
         * switch cases over a raw value.
         */
        public static final int ADD_VALUE = 1;
        public static final int CLEAR_VALUE = 3;
        public static final int REMOVE_VALUE = 2;
        /**
         * Lookup handed out by internalGetValueMap(); it only forwards to forNumber, so unmapped
         * numbers give null here too.
         */
        private static final m0.d_2<PhoneOperation> internalValueMap = new m0.d_2<PhoneOperation>() {
            public PhoneOperation findValueByNumber(int number) {
                return PhoneOperation.forNumber(number);
            }
        };
        /**
         * Cached copy of values(), so valueOf(descriptor) can index by position without cloning
         * the array on each call.
         */
        private static final PhoneOperation[] VALUES = values();
        private final int value;

        /**
         * Returns the wire number, not the ordinal: CLEAR gives 3 while its ordinal is 2.
         */
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static PhoneOperation valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 1, 2 and 3 to ADD, REMOVE and CLEAR and returns null for anything else, e.g. 0 or
         * 4. Callers must handle that null, as the parsers and getOpt do.
         */
        public static PhoneOperation forNumber(int value) {
            if (value == 1) {
                return ADD;
            }
            if (value == 2) {
                return REMOVE;
            }
            if (value != 3) {
                return null;
            }
            return CLEAR;
        }

        public static m0.d_2<PhoneOperation> internalGetValueMap() {
            return internalValueMap;
        }

        public final r.f_2 getValueDescriptor() {
            // Indexes the enum type's value list by ordinal, so the declaration order here must
            // match that list: REMOVE (ordinal 1) reads entry 1 even though its number is 2.
            return (r.f_2) getDescriptor().m().get(ordinal());
        }

        public final r.e_2 getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Reads entry 0 of the root's l() list; PhoneResponse reads entry 1, so both enums depend
         * on that order.
         */
        public static final r.e_2 getDescriptor() {
            return (r.e_2) PhoneBook.getDescriptor().l().get(0);
        }

        /**
         * Accepts only a value descriptor whose k() is this enum's own descriptor, then picks
         * VALUES by j(). A descriptor belonging to another enum throws IllegalArgumentException
         * instead of yielding a wrong constant.
         */
        public static PhoneOperation valueOf(r.f_2 desc) {
            if (desc.k() == getDescriptor()) {
                return VALUES[desc.j()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private PhoneOperation(int value) {
            this.value = value;
        }
    }

    /**
     * Result code stored in PhoneBookConfirm's res field. It is numbered 1 to 3 and uses the same
     * lookup scheme as PhoneOperation.
     */
    public enum PhoneResponse implements m0.c_2 {
        SUCCEED(1),
        FAIL(2),
        EXIST(3);

        /**
         * Equal to getNumber() of the matching constant: SUCCEED 1, FAIL 2, EXIST 3.
         */
        public static final int EXIST_VALUE = 3;
        public static final int FAIL_VALUE = 2;
        public static final int SUCCEED_VALUE = 1;
        private static final m0.d_2<PhoneResponse> internalValueMap = new m0.d_2<PhoneResponse>() {
            public PhoneResponse findValueByNumber(int number) {
                return PhoneResponse.forNumber(number);
            }
        };
        private static final PhoneResponse[] VALUES = values();
        private final int value;

        /**
         * Wire number. SUCCEED's 1 is also the value PhoneBookConfirm and its Builder give res_
         * when nothing is set.
         */
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static PhoneResponse valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Numbers other than 1, 2 and 3 yield null. PhoneBookConfirm's parser relies on that null
         * to send an unrecognized response to the unknown fields instead of res_.
         */
        public static PhoneResponse forNumber(int value) {
            if (value == 1) {
                return SUCCEED;
            }
            if (value == 2) {
                return FAIL;
            }
            if (value != 3) {
                return null;
            }
            return EXIST;
        }

        public static m0.d_2<PhoneResponse> internalGetValueMap() {
            return internalValueMap;
        }

        public final r.f_2 getValueDescriptor() {
            // Ordinal-based lookup: EXIST (ordinal 2) reads the third value descriptor.
            return (r.f_2) getDescriptor().m().get(ordinal());
        }

        public final r.e_2 getDescriptorForType() {
            return getDescriptor();
        }

        public static final r.e_2 getDescriptor() {
            // Entry 1 of the root's enum list, the slot after PhoneOperation's.
            return (r.e_2) PhoneBook.getDescriptor().l().get(1);
        }

        public static PhoneResponse valueOf(r.f_2 desc) {
            // A descriptor from any other enum type throws instead of being indexed.
            if (desc.k() == getDescriptor()) {
                return VALUES[desc.j()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private PhoneResponse(int value) {
            this.value = value;
        }
    }

    /**
     * Immutable entry with four fields: an int id, a boolean flag, and name and number strings.
     * bitField0_ records which fields are present, and isInitialized() requires all four.
     */
    public static final class PhoneBookInfo extends k0 implements PhoneBookInfoOrBuilder {
        /**
         * Field numbers. Each parser tag carries its number in the bits above the low three, e.g.
         * tag 26 >> 3 = 3 = NAME_FIELD_NUMBER.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int IS_SOS_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 3;
        public static final int NUMBER_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        /**
         * Shared instance with no field set and no presence bits. toBuilder and newBuilder start
         * from it, and mergeFrom skips it by identity.
         */
        private static final PhoneBookInfo DEFAULT_INSTANCE = new PhoneBookInfo();
        @Deprecated
        public static final v1<PhoneBookInfo> PARSER = new b.d.c.c_2<PhoneBookInfo>() {
            public PhoneBookInfo parsePartialFrom(l input, y extensionRegistry) throws n0 {
                return new PhoneBookInfo(input, extensionRegistry);
            }
        };
        /**
         * Presence bits: 1 id, 2 isSos, 4 name, 8 number. The has-methods test them, and writeTo
         * and getSerializedSize skip any field whose bit is clear.
         */
        private int bitField0_;
        private int id_;
        private boolean isSos_;
        /**
         * Tri-state cache for isInitialized(): -1 not checked yet, 0 checked and a field is
         * missing, 1 checked and complete.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds either a String or the raw k value read from input. The getters convert between
         * the two forms and store the converted one back; volatile makes a form stored by one
         * thread visible to other threads.
         */
        private volatile Object name_;
        private volatile Object number_;

        /**
         * Used by Builder.buildPartial, which then assigns the fields directly. The cache starts
         * at -1, so the first isInitialized() call does a full check.
         */
        private PhoneBookInfo(k0.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Default state: id 0, flag false, both strings at their initial value and no presence
         * bits, so every has-method reports false.
         */
        private PhoneBookInfo() {
            this.memoizedIsInitialized = -1;
            this.id_ = 0;
            this.isSos_ = false;
            this.name_ = "";
            this.number_ = "";
        }

        /**
         * Reads tags until a zero tag or until parseUnknownField returns false. Each known field
         * is stored and its presence bit set; if a field number repeats, the later value
         * overwrites the earlier one.
         */
        private PhoneBookInfo(l input, y extensionRegistry) throws n0 {
            this();
            p2.b_2 unknownFieldsBuilder = p2.g();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.J();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 13) {
                        this.bitField0_ |= 1;
                        this.id_ = input.t();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.isSos_ = input.p();
                    } else if (tag == 26) {
                        k bs = input.q();
                        this.bitField0_ |= 4;
                        this.name_ = bs;
                    } else if (tag == 34) {
                        k bs = input.q();
                        this.bitField0_ |= 8;
                        this.number_ = bs;
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (n0 e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new n0(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message attached to
                // an exception has its unknown fields assigned.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the shared instance itself, not a copy.
         */
        public static PhoneBookInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The overloads differ only in input form. The k and byte[] forms call PARSER directly and
         * throw n0; the InputStream and l forms go through k0 helpers and declare IOException.
         */
        public static PhoneBookInfo parseFrom(k data) throws n0 {
            return PARSER.parseFrom(data);
        }

        public static PhoneBookInfo parseFrom(k data, y extensionRegistry) throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PhoneBookInfo parseFrom(byte[] data) throws n0 {
            return PARSER.parseFrom(data);
        }

        public static PhoneBookInfo parseFrom(byte[] data, y extensionRegistry) throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PhoneBookInfo parseFrom(InputStream input) throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static PhoneBookInfo parseFrom(InputStream input, y extensionRegistry) throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PhoneBookInfo parseDelimitedFrom(InputStream input) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input);
        }

        public static PhoneBookInfo parseDelimitedFrom(InputStream input, y extensionRegistry) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PhoneBookInfo parseFrom(l input) throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static PhoneBookInfo parseFrom(l input, y extensionRegistry) throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public h1.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        /**
         * Even a fresh builder comes from toBuilder() on the default instance, which
         * short-circuits to new Builder() without a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges prototype, so any field unset in prototype stays
         * unset in the result.
         */
        public static Builder newBuilder(PhoneBookInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The identity check skips a needless merge when copying the default instance. Any
            // other instance is copied through mergeFrom, unknown fields included.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public h1.a_2 toBuilder_2() {
            return toBuilder();
        }

        /**
         * Builder tied to a parent; the Builder(parent) constructor passes it to the superclass.
         */
        protected Builder newBuilderForType(k0.c_2 parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of PhoneBookInfo using the same presence bits. Setters set a bit and
         * call onChanged(), clearers drop the bit and restore the default, and buildPartial copies
         * values and bits into a new message.
         */
        public static final class Builder extends k0.b_2 implements PhoneBookInfoOrBuilder {
            private int bitField0_;
            private int id_;
            private boolean isSos_;
            private Object name_;
            private Object number_;

            public static final r.b_2 getDescriptor() {
                return PhoneBook.internal_static_PhoneBookInfo_descriptor;
            }

            protected k0.f_2 internalGetFieldAccessorTable() {
                // On every call, not only the first, e() receives this message class and Builder
                // class before the shared table is returned.
                k0.f_2 table = PhoneBook.internal_static_PhoneBookInfo_fieldAccessorTable;
                table.e(PhoneBookInfo.class, Builder.class);
                return table;
            }

            private Builder() {
                this.name_ = "";
                this.number_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(k0.c_2 parent) {
                super(parent);
                this.name_ = "";
                this.number_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = alwaysUseFieldBuilders;
            }

            /**
             * Resets each field to its default and clears its bit. The masks -2, -3, -5 and -9
             * equal ~1, ~2, ~4 and ~8, so each removes exactly one presence bit.
             */
            public Builder clear_3() {
                super.clear_4();
                this.id_ = 0;
                this.bitField0_ &= -2;
                this.isSos_ = false;
                this.bitField0_ &= -3;
                this.name_ = "";
                this.bitField0_ &= -5;
                this.number_ = "";
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * clear, clear_2 and clear_4 all route to clear_3, so every entry point performs the
             * same reset and returns this builder.
             */
            public e1.a_2 clear() {
                return clear_3();
            }

            public h1.a_2 clear_2() {
                return clear_3();
            }

            public k0.b_2 clear_4() {
                return clear_3();
            }

            /**
             * Typed clone; the other clone overloads forward here and only widen the return type.
             */
            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            public e1.a_2 clone() {
                return clone_4();
            }

            public b.d.c.b_2.a_2 clone_2() {
                return clone_4();
            }

            public h1.a_2 clone_3() {
                return clone_4();
            }

            public r.b_2 getDescriptorForType() {
                return PhoneBook.internal_static_PhoneBookInfo_descriptor;
            }

            public PhoneBookInfo getDefaultInstanceForType() {
                return PhoneBookInfo.getDefaultInstance();
            }

            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Builds, then checks: a message missing any of the four fields raises the
             * uninitialized-message exception, whereas buildPartial would return it as is.
             */
            public PhoneBookInfo build() {
                PhoneBookInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
            }

            /**
             * Each value is copied unconditionally, but a presence bit is carried only when the
             * builder has it. An unset field therefore arrives as its default and is reported
             * absent. The string fields are shared by reference, in whichever String or k form the
             * builder holds at that moment.
             */
            public PhoneBookInfo buildPartial() {
                PhoneBookInfo result = new PhoneBookInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.isSos_ = this.isSos_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.name_ = this.name_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.number_ = this.number_;
                // The bits are assigned after all values; the builder-based constructor leaves
                // bitField0_ at zero until this line.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder setField(r.g_2 field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(r.g_2 field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof_2(r.k oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            public e1.a_2 clearOneof(r.k oneof) {
                return clearOneof_2(oneof);
            }

            public Builder setRepeatedField_2(r.g_2 field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            public e1.a_2 setRepeatedField(r.g_2 field, int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }

            public Builder addRepeatedField(r.g_2 field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when other is a PhoneBookInfo; any other message type goes to
             * the superclass's generic merge.
             */
            public Builder mergeFrom(e1 other) {
                if (other instanceof PhoneBookInfo) {
                    return mergeFrom((PhoneBookInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Overwrites only the fields other has set, so merging {id 5} into {id 1, name "A"}
             * gives {id 5, name "A"}. Strings are copied in their stored form without decoding,
             * and other's unknown fields are merged as well.
             */
            public Builder mergeFrom(PhoneBookInfo other) {
                if (other == PhoneBookInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasIsSos()) {
                    setIsSos(other.getIsSos());
                }
                if (other.hasName()) {
                    this.bitField0_ |= 4;
                    this.name_ = other.name_;
                    onChanged();
                }
                if (other.hasNumber()) {
                    this.bitField0_ |= 8;
                    this.number_ = other.number_;
                    onChanged();
                }
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Same four-field test as the message's isInitialized(), but computed on each call
             * with no cache, since a builder keeps changing.
             */
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasIsSos()) {
                    return false;
                }
                if (!hasName()) {
                    return false;
                }
                if (!hasNumber()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses a whole message from input and merges it in. On a parse failure, the partial
             * message carried by the exception is merged first and then the exception from
             * unwrapIOException() is thrown, so fields read before the error remain in the
             * builder.
             */
            public Builder mergeFrom_12(l input, y extensionRegistry) throws IOException {
                PhoneBookInfo parsedMessage = null;
                PhoneBookInfo parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (PhoneBookInfo) PhoneBookInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (n0 e) {
                        parsedMessage = (PhoneBookInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Non-null only when the n0 branch ran and the exception carried an unfinished
                    // message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                // Reached only when parsing returned normally; parsedMessage2 holds the complete
                // result.
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public e1.a_2 mergeFrom(l input, y extensionRegistry) throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            public b.d.c.b_2.a_2 mergeFrom_10(l input, y extensionRegistry) throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            public boolean hasId() {
                // Presence of id is bit 1 of this builder's own bitField0_, which is separate from
                // any built message's bits.
                return (this.bitField0_ & 1) == 1;
            }

            public int getId() {
                return this.id_;
            }

            /**
             * Setting 0 still marks id present. clearId also leaves 0 but drops the bit, and only
             * hasId() tells the two apart.
             */
            public Builder setId(int value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                // ~1 clears only id's bit, leaving the other three untouched.
                this.bitField0_ &= -2;
                this.id_ = 0;
                onChanged();
                return this;
            }

            public boolean hasIsSos() {
                // Bit 2 marks isSos present; false set explicitly and false by default differ only
                // in this bit.
                return (this.bitField0_ & 2) == 2;
            }

            public boolean getIsSos() {
                return this.isSos_;
            }

            public Builder setIsSos(boolean value) {
                this.bitField0_ |= 2;
                this.isSos_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsSos() {
                this.bitField0_ &= -3;
                this.isSos_ = false;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Decodes raw bytes on first read. The decoded String replaces the bytes only when
             * isValidUtf8() holds, so invalid input is decoded again on every call and its raw
             * bytes are kept for writing.
             */
            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                k bs = (k) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name_ = s;
                }
                return s;
            }

            /**
             * Reverse conversion: a String is encoded with copyFromUtf8 and the encoded form
             * replaces it. Alternating getName and getNameBytes therefore converts back and forth.
             */
            public k getNameBytes() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    return (k) ref;
                }
                k b = k.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }

            /**
             * Null is rejected with NullPointerException before the presence bit changes, so a
             * failed call leaves the builder as it was.
             */
            public Builder setName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.name_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given, without checking them as text; getName decodes them
             * later.
             */
            public Builder setNameBytes(k value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.name_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops bit 4 and restores the name held by the default instance.
             */
            public Builder clearName() {
                this.bitField0_ &= -5;
                this.name_ = PhoneBookInfo.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public boolean hasNumber() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Same lazy String-or-bytes caching as getName, applied to the number field.
             */
            public String getNumber() {
                Object ref = this.number_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                k bs = (k) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.number_ = s;
                }
                return s;
            }

            /**
             * Encodes a String once and keeps the encoded form for later calls.
             */
            public k getNumberBytes() {
                Object ref = this.number_;
                if (!(ref instanceof String)) {
                    return (k) ref;
                }
                k b = k.copyFromUtf8((String) ref);
                this.number_ = b;
                return b;
            }

            /**
             * Rejects null like setName; bit 8 marks the number present.
             */
            public Builder setNumber(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.number_ = value;
                onChanged();
                return this;
            }

            public Builder setNumberBytes(k value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.number_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops bit 8 and restores the default instance's number.
             */
            public Builder clearNumber() {
                this.bitField0_ &= -9;
                this.number_ = PhoneBookInfo.getDefaultInstance().getNumber();
                onChanged();
                return this;
            }

            /**
             * These overrides only narrow the return type of the superclass calls to this Builder.
             */
            public final Builder setUnknownFields(p2 unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields_2(p2 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }

            public e1.a_2 mergeUnknownFields(p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }
        }

        /**
         * Same descriptor the Builder returns, taken from the static field set in the outer static
         * block.
         */
        public static final r.b_2 getDescriptor() {
            return PhoneBook.internal_static_PhoneBookInfo_descriptor;
        }

        protected k0.f_2 internalGetFieldAccessorTable() {
            // Message-side twin of the Builder's table lookup, with the same e() call on every
            // use.
            k0.f_2 table = PhoneBook.internal_static_PhoneBookInfo_fieldAccessorTable;
            table.e(PhoneBookInfo.class, Builder.class);
            return table;
        }

        /**
         * Returns the set collected in the parsing constructor's finally block; writeTo appends it
         * after the known fields.
         */
        public final p2 getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getId() {
            return this.id_;
        }

        public boolean hasIsSos() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean getIsSos() {
            return this.isSos_;
        }

        public boolean hasName() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Same caching as the builder's getName, but on a volatile field of an immutable message.
         * Concurrent callers may each decode, and whichever store lands last leaves an equal
         * String.
         */
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            k bs = (k) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.name_ = s;
            }
            return s;
        }

        /**
         * Encodes on demand and keeps the encoded form, so later writes and calls reuse it.
         */
        public k getNameBytes() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                return (k) ref;
            }
            k b = k.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }

        public boolean hasNumber() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getNumber() {
            Object ref = this.number_;
            if (ref instanceof String) {
                return (String) ref;
            }
            k bs = (k) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.number_ = s;
            }
            return s;
        }

        public k getNumberBytes() {
            Object ref = this.number_;
            if (!(ref instanceof String)) {
                return (k) ref;
            }
            k b = k.copyFromUtf8((String) ref);
            this.number_ = b;
            return b;
        }

        /**
         * The first call tests the four presence bits in field order and caches 1 or 0, so later
         * calls return at once. For example, a message parsed without tag 34 caches 0 and keeps
         * returning false.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasIsSos()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasName()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasNumber()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(n output) throws IOException {
            // Only present fields are written, in field-number order, then the unknown fields. The
            // name and number Objects are passed as stored, so writing never forces a decode.
            if ((this.bitField0_ & 1) == 1) {
                output.w0(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.m0(2, this.isSos_);
            }
            if ((this.bitField0_ & 4) == 4) {
                k0.writeString(output, 3, this.name_);
            }
            if ((this.bitField0_ & 8) == 8) {
                k0.writeString(output, 4, this.number_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // -1 in memoizedSize means not computed yet. The sum covers exactly the fields writeTo
            // would write plus the unknown fields, so the two methods must stay in step.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + n.n(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += n.e(2, this.isSos_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += k0.computeStringSize(3, this.name_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += k0.computeStringSize(4, this.number_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Each field is compared by presence first, then by value, so an id set to 0 differs from
         * an unset id although both read 0. Strings compare as decoded text, and the unknown
         * fields must match too.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PhoneBookInfo)) {
                // A non-PhoneBookInfo argument goes to the superclass comparison instead of
                // returning false here.
                return super.equals(obj);
            }
            PhoneBookInfo other = (PhoneBookInfo) obj;
            if (hasId() != other.hasId()) {
                return false;
            }
            if (hasId() && getId() != other.getId()) {
                return false;
            }
            if (hasIsSos() != other.hasIsSos()) {
                return false;
            }
            if (hasIsSos() && getIsSos() != other.getIsSos()) {
                return false;
            }
            if (hasName() != other.hasName()) {
                return false;
            }
            if (hasName() && !getName().equals(other.getName())) {
                return false;
            }
            if (hasNumber() != other.hasNumber()) {
                return false;
            }
            if (hasNumber() && !getNumber().equals(other.getNumber())) {
                return false;
            }
            if (this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        /**
         * Cached in memoizedHashCode, with 0 meaning not cached. Starting from 779 plus the
         * descriptor hash, each present field folds in as ((h*37)+fieldNumber)*53+value; the last
         * step multiplies by 29 and adds the unknown-field hash. A result that happens to be 0 is
         * recomputed on every call.
         */
        public int hashCode() {
            int hash;
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash2 = 779 + getDescriptorForType().hashCode();
            if (hasId()) {
                hash = (((hash2 * 37) + 1) * 53) + getId();
            } else {
                hash = hash2;
            }
            if (hasIsSos()) {
                // The flag is turned into an int by c() before it is added.
                hash = (((hash * 37) + 2) * 53) + m0.c(getIsSos());
            }
            if (hasName()) {
                hash = (((hash * 37) + 3) * 53) + getName().hashCode();
            }
            if (hasNumber()) {
                hash = (((hash * 37) + 4) * 53) + getNumber().hashCode();
            }
            int hash3 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        /**
         * Same parser instance that every parseFrom overload uses.
         */
        public static v1<PhoneBookInfo> parser() {
            return PARSER;
        }

        public v1<PhoneBookInfo> getParserForType() {
            return PARSER;
        }

        public PhoneBookInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public h1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }
    }

    /**
     * Immutable message pairing one PhoneOperation (field 1, required) with a list of
     * PhoneBookInfo entries (field 2, any count). Only opt has a presence bit; the list counts as
     * present when non-empty. The message is initialized only if opt is set and every entry is
     * initialized.
     */
    public static final class PhoneBookNotify extends k0 implements PhoneBookNotifyOrBuilder {
        public static final int INFO_FIELD_NUMBER = 2;
        public static final int OPT_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final PhoneBookNotify DEFAULT_INSTANCE = new PhoneBookNotify();
        @Deprecated
        public static final v1<PhoneBookNotify> PARSER = new b.d.c.c_2<PhoneBookNotify>() {
            public PhoneBookNotify parsePartialFrom(l input, y extensionRegistry) throws n0 {
                return new PhoneBookNotify(input, extensionRegistry);
            }
        };
        /**
         * The message uses only bit 1, for opt. The Builder uses bit 2 of its own field for a
         * different purpose.
         */
        private int bitField0_;
        private List<PhoneBookInfo> info_;
        /**
         * Raw operation number, 1 (ADD) by default; getOpt maps it to the enum.
         */
        private int opt_;
        private byte memoizedIsInitialized;

        /**
         * Filled by Builder.buildPartial; the -1 cache forces a full check on the first
         * isInitialized() call.
         */
        private PhoneBookNotify(k0.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * No opt bit is set and the entry list is the shared empty list.
         */
        private PhoneBookNotify() {
            this.memoizedIsInitialized = -1;
            this.opt_ = 1;
            this.info_ = Collections.emptyList();
        }

        /**
         * mutable_bitField0_ is local bookkeeping: bit 2 records that info_ has been swapped for a
         * private ArrayList. The first entry allocates that list, and later entries append to it.
         */
        private PhoneBookNotify(l input, y extensionRegistry) throws n0 {
            this();
            p2.b_2 unknownFieldsBuilder = p2.g();
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.J();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int rawValue = input.s();
                        // Unknown enum numbers are kept as unknown fields
                        if (PhoneOperation.valueOf(rawValue) == null) {
                            unknownFieldsBuilder.s(1, rawValue);
                        } else {
                            this.bitField0_ |= 1;
                            this.opt_ = rawValue;
                        }
                    } else if (tag == 18) {
                        if ((mutable_bitField0_ & 2) != 2) {
                            this.info_ = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }
                        this.info_.add(input.z(PhoneBookInfo.PARSER, extensionRegistry));
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (n0 e) {
                // The partial message, including any entries already read, is attached to the
                // exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new n0(e).setUnfinishedMessage(this);
            } finally {
                // The list is sealed even when parsing fails, so the unfinished message attached
                // to an exception is no more changeable than a complete one. With no entries read,
                // info_ stays the shared empty list.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.info_ = Collections.unmodifiableList(this.info_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static PhoneBookNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * All overloads delegate to PARSER and differ only in input form, as in PhoneBookInfo.
         */
        public static PhoneBookNotify parseFrom(k data) throws n0 {
            return PARSER.parseFrom(data);
        }

        public static PhoneBookNotify parseFrom(k data, y extensionRegistry) throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PhoneBookNotify parseFrom(byte[] data) throws n0 {
            return PARSER.parseFrom(data);
        }

        public static PhoneBookNotify parseFrom(byte[] data, y extensionRegistry) throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PhoneBookNotify parseFrom(InputStream input) throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static PhoneBookNotify parseFrom(InputStream input, y extensionRegistry) throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PhoneBookNotify parseDelimitedFrom(InputStream input) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input);
        }

        public static PhoneBookNotify parseDelimitedFrom(InputStream input, y extensionRegistry) throws IOException {
            return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PhoneBookNotify parseFrom(l input) throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        public static PhoneBookNotify parseFrom(l input, y extensionRegistry) throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public h1.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges prototype, so its entries are adopted and opt is copied only if
         * set.
         */
        public static Builder newBuilder(PhoneBookNotify prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The default instance yields a fresh builder; any other instance is copied through
            // mergeFrom.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public h1.a_2 toBuilder_2() {
            return toBuilder();
        }

        protected Builder newBuilderForType(k0.c_2 parent) {
            return new Builder(parent);
        }

        /**
         * Holds the entries in one of two modes: a plain info_ list, or, after
         * getInfoFieldBuilder() runs, inside infoBuilder_ with info_ set to null. Each list method
         * checks infoBuilder_ first and uses whichever mode is active.
         */
        public static final class Builder extends k0.b_2 implements PhoneBookNotifyOrBuilder {
            /**
             * Bit 1 marks opt present. Bit 2 means info_ is a private ArrayList this builder may
             * change; with it clear, info_ may be shared with another message and must be copied
             * before any change.
             */
            private int bitField0_;
            private c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder_;
            private List<PhoneBookInfo> info_;
            private int opt_;

            public static final r.b_2 getDescriptor() {
                return PhoneBook.internal_static_PhoneBookNotify_descriptor;
            }

            protected k0.f_2 internalGetFieldAccessorTable() {
                k0.f_2 table = PhoneBook.internal_static_PhoneBookNotify_fieldAccessorTable;
                table.e(PhoneBookNotify.class, Builder.class);
                return table;
            }

            private Builder() {
                this.opt_ = 1;
                this.info_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(k0.c_2 parent) {
                super(parent);
                this.opt_ = 1;
                this.info_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            /**
             * When the superclass flag alwaysUseFieldBuilders is set, the builder enters
             * field-builder mode right away.
             */
            private void maybeForceBuilderInitialization() {
                if (k0.alwaysUseFieldBuilders) {
                    getInfoFieldBuilder();
                }
            }

            /**
             * Resets opt to 1 (ADD) and drops its bit. The list is reset in whichever mode is
             * active; in field-builder mode the field builder is emptied through h() but kept.
             */
            public Builder clear_3() {
                super.clear_4();
                this.opt_ = 1;
                this.bitField0_ &= -2;
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    this.info_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    infoBuilder.h();
                }
                return this;
            }

            public e1.a_2 clear() {
                return clear_3();
            }

            public h1.a_2 clear_2() {
                return clear_3();
            }

            public k0.b_2 clear_4() {
                return clear_3();
            }

            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            public e1.a_2 clone() {
                return clone_4();
            }

            public b.d.c.b_2.a_2 clone_2() {
                return clone_4();
            }

            public h1.a_2 clone_3() {
                return clone_4();
            }

            public r.b_2 getDescriptorForType() {
                return PhoneBook.internal_static_PhoneBookNotify_descriptor;
            }

            public PhoneBookNotify getDefaultInstanceForType() {
                return PhoneBookNotify.getDefaultInstance();
            }

            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Fails if opt is unset or any entry lacks a field. An empty list passes as long as
             * opt is set.
             */
            public PhoneBookNotify build() {
                PhoneBookNotify result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
            }

            /**
             * Copies opt and only its presence bit; the list carries no bit on the message.
             */
            public PhoneBookNotify buildPartial() {
                PhoneBookNotify result = new PhoneBookNotify(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.opt_ = this.opt_;
                // In list mode the list is made unmodifiable and bit 2 is cleared before the
                // result takes it. Builder and message then share one list, and the builder's next
                // change copies it through ensureInfoIsMutable rather than altering the built
                // message.
                if (this.infoBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.info_ = Collections.unmodifiableList(this.info_);
                        this.bitField0_ &= -3;
                    }
                    result.info_ = this.info_;
                } else {
                    // In field-builder mode the result's list comes from g() on the field builder.
                    result.info_ = this.infoBuilder_.g();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder setField(r.g_2 field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(r.g_2 field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof_2(r.k oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            public e1.a_2 clearOneof(r.k oneof) {
                return clearOneof_2(oneof);
            }

            public Builder setRepeatedField_2(r.g_2 field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            public e1.a_2 setRepeatedField(r.g_2 field, int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }

            public Builder addRepeatedField(r.g_2 field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge for a PhoneBookNotify and the superclass merge for any other
             * message.
             */
            public Builder mergeFrom(e1 other) {
                if (other instanceof PhoneBookNotify) {
                    return mergeFrom((PhoneBookNotify) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * opt is overwritten only when other has it. Entries from other are appended after the
             * builder's own, e.g. [A] merged with [B, C] gives [A, B, C].
             */
            public Builder mergeFrom(PhoneBookNotify other) {
                if (other == PhoneBookNotify.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOpt()) {
                    setOpt(other.getOpt());
                }
                if (this.infoBuilder_ == null) {
                    if (!other.info_.isEmpty()) {
                        // An empty own list simply adopts other's list and clears bit 2, so no
                        // copy is made until the next change.
                        if (this.info_.isEmpty()) {
                            this.info_ = other.info_;
                            this.bitField0_ &= -3;
                        } else {
                            // Otherwise the list is made private first, since other's list or a
                            // previously adopted one must not be changed.
                            ensureInfoIsMutable();
                            this.info_.addAll(other.info_);
                        }
                        onChanged();
                    }
                } else if (!other.info_.isEmpty()) {
                    // In field-builder mode, when u() is true the field builder is disposed
                    // through i(). The builder then adopts other's list directly and creates a new
                    // field builder only if alwaysUseFieldBuilders is set; otherwise other's
                    // entries are appended through b().
                    if (this.infoBuilder_.u()) {
                        this.infoBuilder_.i();
                        this.infoBuilder_ = null;
                        this.info_ = other.info_;
                        this.bitField0_ &= -3;
                        this.infoBuilder_ = k0.alwaysUseFieldBuilders ? getInfoFieldBuilder() : null;
                    } else {
                        this.infoBuilder_.b(other.info_);
                    }
                }
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * No cache. Checks opt first, then each entry in index order, reading entries through
             * getInfo so that both list modes work.
             */
            public final boolean isInitialized() {
                if (!hasOpt()) {
                    return false;
                }
                for (int index = 0; index < getInfoCount(); index++) {
                    if (!getInfo(index).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Same merge-on-failure pattern as PhoneBookInfo.Builder: opt and the entries parsed
             * before an error are merged before the exception propagates.
             */
            public Builder mergeFrom_12(l input, y extensionRegistry) throws IOException {
                PhoneBookNotify parsedMessage = null;
                PhoneBookNotify parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (PhoneBookNotify) PhoneBookNotify.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (n0 e) {
                        parsedMessage = (PhoneBookNotify) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public e1.a_2 mergeFrom(l input, y extensionRegistry) throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            public b.d.c.b_2.a_2 mergeFrom_10(l input, y extensionRegistry) throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            public boolean hasOpt() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns ADD for an unmapped number. Because opt_ also defaults to 1, an unset opt
             * reads as ADD too, so use hasOpt() to tell them apart.
             */
            public PhoneOperation getOpt() {
                PhoneOperation result = PhoneOperation.valueOf(this.opt_);
                return result == null ? PhoneOperation.ADD : result;
            }

            /**
             * Stores the enum's number, not its ordinal: REMOVE stores 2. A null argument throws
             * before any state changes.
             */
            public Builder setOpt(PhoneOperation value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.opt_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Drops bit 1 and restores the default number 1.
             */
            public Builder clearOpt() {
                this.bitField0_ &= -2;
                this.opt_ = 1;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write step: while bit 2 is clear, info_ is copied into a fresh ArrayList
             * before any change. For example, after buildPartial, adding an entry copies the
             * shared list so the built message keeps its contents.
             */
            private void ensureInfoIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.info_ = new ArrayList<>(this.info_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * In list mode, returns a read-only wrapper over the live list, so later builder
             * changes show through it.
             */
            public List<PhoneBookInfo> getInfoList() {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    return Collections.unmodifiableList(this.info_);
                }
                return infoBuilder.q();
            }

            /**
             * Counts entries in whichever mode is active; the message form reports the same count
             * through info_.size().
             */
            public int getInfoCount() {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    return this.info_.size();
                }
                return infoBuilder.n();
            }

            /**
             * In list mode, an index outside 0..count-1 throws IndexOutOfBoundsException from
             * List.get.
             */
            public PhoneBookInfo getInfo(int index) {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    return this.info_.get(index);
                }
                return infoBuilder.o(index);
            }

            /**
             * In list mode, null is rejected before the copy-on-write step; in field-builder mode
             * the value goes straight to x().
             */
            public Builder setInfo(int index, PhoneBookInfo value) {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureInfoIsMutable();
                    this.info_.set(index, value);
                    onChanged();
                } else {
                    infoBuilder.x(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built at once, so it must hold all four fields or build() throws.
             * Later changes to that builder do not reach this list.
             */
            public Builder setInfo(int index, PhoneBookInfo.Builder builderForValue) {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    ensureInfoIsMutable();
                    this.info_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    infoBuilder.x(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end; duplicate entries are allowed and kept in order.
             */
            public Builder addInfo(PhoneBookInfo value) {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureInfoIsMutable();
                    this.info_.add(value);
                    onChanged();
                } else {
                    infoBuilder.f(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later entries right; an index equal to the count
             * appends.
             */
            public Builder addInfo(int index, PhoneBookInfo value) {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureInfoIsMutable();
                    this.info_.add(index, value);
                    onChanged();
                } else {
                    infoBuilder.e(index, value);
                }
                return this;
            }

            public Builder addInfo(PhoneBookInfo.Builder builderForValue) {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    ensureInfoIsMutable();
                    this.info_.add(builderForValue.build());
                    onChanged();
                } else {
                    infoBuilder.f(builderForValue.build());
                }
                return this;
            }

            public Builder addInfo(int index, PhoneBookInfo.Builder builderForValue) {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    ensureInfoIsMutable();
                    this.info_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    infoBuilder.e(index, builderForValue.build());
                }
                return this;
            }

            /**
             * In list mode, the list is made private and then extended with the values in
             * iteration order.
             */
            public Builder addAllInfo(Iterable<? extends PhoneBookInfo> values) {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    ensureInfoIsMutable();
                    b.d.c.b_2.a_2.addAll(values, this.info_);
                    onChanged();
                } else {
                    infoBuilder.b(values);
                }
                return this;
            }

            /**
             * In list mode, goes back to the shared empty list with bit 2 clear, so the next
             * addition allocates a new list.
             */
            public Builder clearInfo() {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    this.info_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    infoBuilder.h();
                }
                return this;
            }

            /**
             * Removes by index and shifts later entries left; the list is made private first.
             */
            public Builder removeInfo(int index) {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    ensureInfoIsMutable();
                    this.info_.remove(index);
                    onChanged();
                } else {
                    infoBuilder.w(index);
                }
                return this;
            }

            /**
             * Switches the builder to field-builder mode as a side effect, then returns the nested
             * builder l() gives for index.
             */
            public PhoneBookInfo.Builder getInfoBuilder(int index) {
                return (PhoneBookInfo.Builder) getInfoFieldBuilder().l(index);
            }

            /**
             * In list mode, returns the built entry itself, since a PhoneBookInfo also implements
             * the OrBuilder interface.
             */
            public PhoneBookInfoOrBuilder getInfoOrBuilder(int index) {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder == null) {
                    return this.info_.get(index);
                }
                return infoBuilder.r(index);
            }

            public List<? extends PhoneBookInfoOrBuilder> getInfoOrBuilderList() {
                c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = this.infoBuilder_;
                if (infoBuilder != null) {
                    return infoBuilder.s();
                }
                return Collections.unmodifiableList(this.info_);
            }

            /**
             * Forces field-builder mode and appends an entry seeded from PhoneBookInfo's default
             * instance. That entry has no fields set until the caller fills them, so build() fails
             * if it is left incomplete.
             */
            public PhoneBookInfo.Builder addInfoBuilder() {
                return (PhoneBookInfo.Builder) getInfoFieldBuilder().d(PhoneBookInfo.getDefaultInstance());
            }

            public PhoneBookInfo.Builder addInfoBuilder(int index) {
                return (PhoneBookInfo.Builder) getInfoFieldBuilder().c(index, PhoneBookInfo.getDefaultInstance());
            }

            /**
             * Forces field-builder mode as well, because it reads from getInfoFieldBuilder().
             */
            public List<PhoneBookInfo.Builder> getInfoBuilderList() {
                return getInfoFieldBuilder().m();
            }

            /**
             * Creates the field builder once. It receives the current list, whether that list is
             * private (bit 2), the parent for children and isClean(). info_ is then nulled, and
             * from then on every list method takes its infoBuilder_ branch.
             */
            private c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> getInfoFieldBuilder() {
                if (this.infoBuilder_ == null) {
                    c2<PhoneBookInfo, PhoneBookInfo.Builder, PhoneBookInfoOrBuilder> infoBuilder = new c2<>(this.info_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.infoBuilder_ = infoBuilder;
                    this.info_ = null;
                }
                return this.infoBuilder_;
            }

            public final Builder setUnknownFields(p2 unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields_2(p2 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }

            public e1.a_2 mergeUnknownFields(p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }
        }

        public static final r.b_2 getDescriptor() {
            return PhoneBook.internal_static_PhoneBookNotify_descriptor;
        }

        protected k0.f_2 internalGetFieldAccessorTable() {
            k0.f_2 table = PhoneBook.internal_static_PhoneBookNotify_fieldAccessorTable;
            table.e(PhoneBookNotify.class, Builder.class);
            return table;
        }

        public final p2 getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasOpt() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Falls back to ADD like the Builder's getOpt; check hasOpt() to tell an unset opt from
         * ADD.
         */
        public PhoneOperation getOpt() {
            PhoneOperation result = PhoneOperation.valueOf(this.opt_);
            return result == null ? PhoneOperation.ADD : result;
        }

        /**
         * Returns the stored list without wrapping it in another view.
         */
        public List<PhoneBookInfo> getInfoList() {
            return this.info_;
        }

        public List<? extends PhoneBookInfoOrBuilder> getInfoOrBuilderList() {
            return this.info_;
        }

        public int getInfoCount() {
            return this.info_.size();
        }

        public PhoneBookInfo getInfo(int index) {
            return this.info_.get(index);
        }

        public PhoneBookInfoOrBuilder getInfoOrBuilder(int index) {
            return this.info_.get(index);
        }

        /**
         * Cached like PhoneBookInfo's, but the first full check also walks every entry. One
         * incomplete entry at any index caches 0 for the whole message.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasOpt()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int index = 0; index < getInfoCount(); index++) {
                if (!getInfo(index).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * opt is written only when present, then each entry in list order as field 2, then the
         * unknown fields. An empty list writes nothing for field 2.
         */
        public void writeTo(n output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.u0(1, this.opt_);
            }
            for (int index = 0; index < this.info_.size(); index++) {
                output.K0(2, this.info_.get(index));
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo: the opt size if present, plus one size per entry, plus the unknown
         * fields. The total is cached in memoizedSize with -1 meaning not computed.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + n.l(1, this.opt_);
            }
            for (int index = 0; index < this.info_.size(); index++) {
                size2 += n.G(2, this.info_.get(index));
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * opt is compared as raw numbers and only when present. The lists are compared element by
         * element in order, so the same entries in a different order are unequal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PhoneBookNotify)) {
                return super.equals(obj);
            }
            PhoneBookNotify other = (PhoneBookNotify) obj;
            if (hasOpt() != other.hasOpt()) {
                return false;
            }
            if (hasOpt() && this.opt_ != other.opt_) {
                return false;
            }
            if (getInfoList().equals(other.getInfoList()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        /**
         * Same folding as PhoneBookInfo's hash. Field 2 contributes only when the list is
         * non-empty, so an empty list hashes as if absent.
         */
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasOpt()) {
                hash = (((hash * 37) + 1) * 53) + this.opt_;
            }
            if (getInfoCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getInfoList().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static v1<PhoneBookNotify> parser() {
            return PARSER;
        }

        public v1<PhoneBookNotify> getParserForType() {
            return PARSER;
        }

        public PhoneBookNotify getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public h1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }
    }

    /**
     * Immutable reply holding a PhoneResponse res (field 1) and an int num (field 2), both
     * required by isInitialized(). Bits 1 and 2 of bitField0_ mark their presence.
     */
    public static final class PhoneBookConfirm extends k0 implements PhoneBookConfirmOrBuilder {
        public static final int NUM_FIELD_NUMBER = 2;
        public static final int RES_FIELD_NUMBER = 1;
        private static final PhoneBookConfirm DEFAULT_INSTANCE = new PhoneBookConfirm();
        @Deprecated
        public static final v1<PhoneBookConfirm> PARSER = new b.d.c.c_2<PhoneBookConfirm>() {
            public PhoneBookConfirm parsePartialFrom(l input, y extensionRegistry) throws n0 {
                return new PhoneBookConfirm(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int num_;
        /**
         * Raw response number, 1 (SUCCEED) by default; getRes maps it to the enum. num_ defaults
         * to 0.
         */
        private int res_;
        private byte memoizedIsInitialized;

        private PhoneBookConfirm(k0.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PhoneBookConfirm() {
            this.memoizedIsInitialized = -1;
            this.res_ = 1;
            this.num_ = 0;
        }

        /**
         * Same loop as PhoneBookInfo's: a zero tag, or a false return from parseUnknownField, ends
         * it.
         */
        private PhoneBookConfirm(l input, y extensionRegistry) throws n0 {
            this();
            p2.b_2 unknownFieldsBuilder = p2.g();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.J();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int rawValue = input.s();
                        // Unknown enum numbers are kept as unknown fields
                        if (PhoneResponse.valueOf(rawValue) == null) {
                            unknownFieldsBuilder.s(1, rawValue);
                        } else {
                            this.bitField0_ |= 1;
                            this.res_ = rawValue;
                        }
                    } else if (tag == 21) {
                        this.bitField0_ |= 2;
                        this.num_ = input.t();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (n0 e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new n0(e).setUnfinishedMessage(this);
            } finally {
                // Assigned even when parsing fails, so an unfinished message still has its unknown
                // fields.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static PhoneBookConfirm getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PhoneBookConfirm parseFrom(k data) throws n0 {
            return (PhoneBookConfirm) PARSER.parseFrom(data);
        }

        public static PhoneBookConfirm parseFrom(k data, y extensionRegistry) throws n0 {
            return (PhoneBookConfirm) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PhoneBookConfirm parseFrom(byte[] data) throws n0 {
            return (PhoneBookConfirm) PARSER.parseFrom(data);
        }

        public static PhoneBookConfirm parseFrom(byte[] data, y extensionRegistry) throws n0 {
            return (PhoneBookConfirm) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PhoneBookConfirm parseFrom(InputStream input) throws IOException {
            return (PhoneBookConfirm) k0.parseWithIOException(PARSER, input);
        }

        public static PhoneBookConfirm parseFrom(InputStream input, y extensionRegistry) throws IOException {
            return (PhoneBookConfirm) k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PhoneBookConfirm parseDelimitedFrom(InputStream input) throws IOException {
            return (PhoneBookConfirm) k0.parseDelimitedWithIOException(PARSER, input);
        }

        public static PhoneBookConfirm parseDelimitedFrom(InputStream input, y extensionRegistry) throws IOException {
            return (PhoneBookConfirm) k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PhoneBookConfirm parseFrom(l input) throws IOException {
            return (PhoneBookConfirm) k0.parseWithIOException(PARSER, input);
        }

        public static PhoneBookConfirm parseFrom(l input, y extensionRegistry) throws IOException {
            return (PhoneBookConfirm) k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public h1.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into an empty builder, copying res and num only where prototype has
         * them.
         */
        public static Builder newBuilder(PhoneBookConfirm prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public h1.a_2 toBuilder_2() {
            return toBuilder();
        }

        protected Builder newBuilderForType(k0.c_2 parent) {
            return new Builder(parent);
        }

        /**
         * Two scalar fields, so there are no list modes or field builders here. Each setter sets a
         * bit and calls onChanged().
         */
        public static final class Builder extends k0.b_2 implements PhoneBookConfirmOrBuilder {
            private int bitField0_;
            private int num_;
            private int res_;

            public static final r.b_2 getDescriptor() {
                return PhoneBook.internal_static_PhoneBookConfirm_descriptor;
            }

            protected k0.f_2 internalGetFieldAccessorTable() {
                k0.f_2 table = PhoneBook.internal_static_PhoneBookConfirm_fieldAccessorTable;
                table.e(PhoneBookConfirm.class, Builder.class);
                return table;
            }

            private Builder() {
                this.res_ = 1;
                maybeForceBuilderInitialization();
            }

            private Builder(k0.c_2 parent) {
                super(parent);
                this.res_ = 1;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = alwaysUseFieldBuilders;
            }

            /**
             * Resets res to 1 (SUCCEED) and num to 0, dropping bits 1 and 2 with masks ~1 and ~2.
             */
            public Builder clear_3() {
                super.clear_4();
                this.res_ = 1;
                this.bitField0_ &= -2;
                this.num_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            public e1.a_2 clear() {
                return clear_3();
            }

            public h1.a_2 clear_2() {
                return clear_3();
            }

            public k0.b_2 clear_4() {
                return clear_3();
            }

            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            public e1.a_2 clone() {
                return clone_4();
            }

            public b.d.c.b_2.a_2 clone_2() {
                return clone_4();
            }

            public h1.a_2 clone_3() {
                return clone_4();
            }

            public r.b_2 getDescriptorForType() {
                return PhoneBook.internal_static_PhoneBookConfirm_descriptor;
            }

            public PhoneBookConfirm getDefaultInstanceForType() {
                return PhoneBookConfirm.getDefaultInstance();
            }

            public h1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Throws the uninitialized-message exception unless both res and num were set.
             */
            public PhoneBookConfirm build() {
                PhoneBookConfirm result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
            }

            /**
             * Copies both values unconditionally and each presence bit only if the builder has it.
             */
            public PhoneBookConfirm buildPartial() {
                PhoneBookConfirm result = new PhoneBookConfirm(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.res_ = this.res_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.num_ = this.num_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder setField(r.g_2 field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(r.g_2 field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof_2(r.k oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            public e1.a_2 clearOneof(r.k oneof) {
                return clearOneof_2(oneof);
            }

            public Builder setRepeatedField_2(r.g_2 field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            public e1.a_2 setRepeatedField(r.g_2 field, int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }

            public Builder addRepeatedField(r.g_2 field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(e1 other) {
                if (other instanceof PhoneBookConfirm) {
                    return mergeFrom((PhoneBookConfirm) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Takes res and num from other only where other marks them present, e.g. merging {num
             * 7} into {res FAIL, num 2} gives {res FAIL, num 7}.
             */
            public Builder mergeFrom(PhoneBookConfirm other) {
                if (other == PhoneBookConfirm.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRes()) {
                    setRes(other.getRes());
                }
                if (other.hasNum()) {
                    setNum(other.getNum());
                }
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Rechecked on each call without a cache; both fields must be marked present.
             */
            public final boolean isInitialized() {
                if (!hasRes()) {
                    return false;
                }
                if (!hasNum()) {
                    return false;
                }
                return true;
            }

            /**
             * Same merge-on-failure pattern as the other builders: a field parsed before an error
             * is kept.
             */
            public Builder mergeFrom_12(l input, y extensionRegistry) throws IOException {
                PhoneBookConfirm parsedMessage = null;
                PhoneBookConfirm parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (PhoneBookConfirm) PhoneBookConfirm.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (n0 e) {
                        parsedMessage = (PhoneBookConfirm) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public e1.a_2 mergeFrom(l input, y extensionRegistry) throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            public b.d.c.b_2.a_2 mergeFrom_10(l input, y extensionRegistry) throws IOException {
                return mergeFrom_12(input, extensionRegistry);
            }

            public boolean hasRes() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns SUCCEED for an unmapped number. Since res_ also starts at 1, an unset res
             * reads as SUCCEED too, so check hasRes() first.
             */
            public PhoneResponse getRes() {
                PhoneResponse result = PhoneResponse.valueOf(this.res_);
                return result == null ? PhoneResponse.SUCCEED : result;
            }

            /**
             * Stores getNumber(), e.g. EXIST stores 3; a null argument throws before any change.
             */
            public Builder setRes(PhoneResponse value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.res_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Drops bit 1 and restores the default number 1.
             */
            public Builder clearRes() {
                this.bitField0_ &= -2;
                this.res_ = 1;
                onChanged();
                return this;
            }

            public boolean hasNum() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getNum() {
                return this.num_;
            }

            /**
             * Any int, 0 and negatives included, is stored and marked present.
             */
            public Builder setNum(int value) {
                this.bitField0_ |= 2;
                this.num_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops bit 2 and restores 0.
             */
            public Builder clearNum() {
                this.bitField0_ &= -3;
                this.num_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(p2 unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields_2(p2 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }

            public e1.a_2 mergeUnknownFields(p2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }
        }

        public static final r.b_2 getDescriptor() {
            return PhoneBook.internal_static_PhoneBookConfirm_descriptor;
        }

        protected k0.f_2 internalGetFieldAccessorTable() {
            k0.f_2 table = PhoneBook.internal_static_PhoneBookConfirm_fieldAccessorTable;
            table.e(PhoneBookConfirm.class, Builder.class);
            return table;
        }

        public final p2 getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasRes() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Same SUCCEED fallback as the Builder's getRes.
         */
        public PhoneResponse getRes() {
            PhoneResponse result = PhoneResponse.valueOf(this.res_);
            return result == null ? PhoneResponse.SUCCEED : result;
        }

        public boolean hasNum() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getNum() {
            return this.num_;
        }

        /**
         * The first call caches 1 only if both res and num are present; otherwise it caches 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasRes()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasNum()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes res, then num, each only if present, then the unknown fields. The calls are u0
         * and w0, the same ones PhoneBookNotify uses for opt and PhoneBookInfo uses for id.
         */
        public void writeTo(n output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.u0(1, this.res_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.w0(2, this.num_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Uses l() for res and n() for num, matching the u0 and w0 writes. The total is cached
         * with -1 meaning not computed.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + n.l(1, this.res_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += n.n(2, this.num_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * res is compared as raw numbers and num as ints, each only when present; the unknown
         * fields must match as well.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PhoneBookConfirm)) {
                return super.equals(obj);
            }
            PhoneBookConfirm other = (PhoneBookConfirm) obj;
            if (hasRes() != other.hasRes()) {
                return false;
            }
            if (hasRes() && this.res_ != other.res_) {
                return false;
            }
            if (hasNum() != other.hasNum()) {
                return false;
            }
            if (hasNum() && getNum() != other.getNum()) {
                return false;
            }
            if (this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        /**
         * Worked form with descriptor hash D, res 2 and num 5: h = 779 + D, then h = ((h*37)+1)*53
         * + 2, then h = ((h*37)+2)*53 + 5, and finally h*29 plus the unknown-field hash.
         */
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasRes()) {
                hash = (((hash * 37) + 1) * 53) + this.res_;
            }
            if (hasNum()) {
                hash = (((hash * 37) + 2) * 53) + getNum();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * Same parser instance that the parseFrom overloads use.
         */
        public static v1<PhoneBookConfirm> parser() {
            return PARSER;
        }

        public v1<PhoneBookConfirm> getParserForType() {
            return PARSER;
        }

        public PhoneBookConfirm getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public h1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }
    }
}
