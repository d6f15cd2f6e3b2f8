/*
 * Defines a message with a required type and a one-of payload that holds either a confirm, an
 * index table or a his data message, together with its builder and parser. The builder keeps the
 * selected payload either as a plain message in data_ or inside a per-member field builder, and
 * dataCase_ records which member is selected, so every setter, merger and clearer updates
 * dataCase_ together with the payload. buildPartial copies the type, its presence bit and the
 * selected payload into a new message, and build additionally rejects results that fail
 * isInitialized. Parsing goes through PARSER, and the stream merge keeps whatever was read, even
 * when parsing fails part way.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.e1;
import b.d.c.h1;
import b.d.c.h2;
import b.d.c.k0;
import b.d.c.k1;
import b.d.c.l;
import b.d.c.m0;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.v1;
import b.d.c.y;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Holds the descriptor and field accessor table that HisNotification's builder returns from
 * getDescriptor, getDescriptorForType and internalGetFieldAccessorTable.
 */
public final class HisDataOuterClass {

  private static final r.b_2 internal_static_HisNotification_descriptor;
  private static final k0.f_2 internal_static_HisNotification_fieldAccessorTable;

  /**
   * Read-only view of a confirm message: an operation and a ret flag, each with its own presence
   * check, plus generic reflective access by field descriptor.
   */
  public interface HisConfirmOrBuilder extends
      k1 {

    List<String> findInitializationErrors();

    @Override
    Map<r.g_2, Object> getAllFields();

    @Override
    e1 getDefaultInstanceForType();

    @Override
    h1 getDefaultInstanceForType_2();

    @Override
    r.b_2 getDescriptorForType();

    @Override
    Object getField(r.g_2 field);

    String getInitializationErrorString();

    r.g_2 getOneofFieldDescriptor(r.k oneof);

    HisOperation getOperation();

    Object getRepeatedField(r.g_2 field, int index);

    int getRepeatedFieldCount(r.g_2 field);

    boolean getRet();

    @Override
    p2 getUnknownFields();

    @Override
    boolean hasField(r.g_2 field);

    boolean hasOneof(r.k oneof);

    boolean hasOperation();

    boolean hasRet();

    @Override
    boolean isInitialized();
  }

  /**
   * Message with a type field that must be set before build succeeds and a payload one-of; bit 0x1
   * of bitField0_ records whether the type was set, separately from the stored number.
   */
  public  static final class HisNotification extends
      k0 implements
      HisNotificationOrBuilder {

    /**
     * Which member of the data one-of is set: 2 confirm, 3 index table, 4 his data, 0 none.
     */
    public enum DataCase
        implements m0.c_2 {
      /**
       * These numbers are the same values the builder stores in dataCase_ and compares against in
       * hasConfirm, hasIndexTable and hasHisData.
       */
      CONFIRM(2),
      INDEX_TABLE(3),
      HIS_DATA(4),
      DATA_NOT_SET(0);
      private final int value;
      private DataCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static DataCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a stored case number back to its constant; any number other than 0, 2, 3 or 4 (for
       * example 1 or 5) yields null rather than an exception.
       */
      public static DataCase forNumber(int value) {
        switch (value) {
          case 2: return CONFIRM;
          case 3: return INDEX_TABLE;
          case 4: return HIS_DATA;
          case 0: return DATA_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Only bit 0x1 is used, meaning the type was explicitly set.
     */
    private int bitField0_;
    /**
     * Zero means no payload member is selected.
     */
    private int dataCase_ = 0;
    // Payload of the data one-of, selected by dataCase_.
    private Object data_;

    /**
     * Holds the numeric value of the type enum, not the enum itself.
     */
    private int type_;

    public static final class Builder extends
        k0.b_2 implements
        HisNotificationOrBuilder {
      public static final r.b_2
          getDescriptor() {
        return internal_static_HisNotification_descriptor;
      }

      @Override
      protected k0.f_2
          internalGetFieldAccessorTable() {
        k0.f_2 table = internal_static_HisNotification_fieldAccessorTable;
        table.e(
            HisNotification.class, Builder.class);
        return table;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          k0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (k0
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public e1.a_2 clear() {
        return clear_3();
      }

      @Override
      public h1.a_2 clear_2() {
        return clear_3();
      }

      /**
       * clear, clear_2 and clear_4 delegate here, so the reset logic lives in one place; the
       * superclass state is reset first, then the type, its presence bit and the selected payload.
       */
      @Override
      public Builder clear_3() {
        super.clear_4();
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        dataCase_ = 0;
        data_ = null;
        return this;
      }

      @Override
      public k0.b_2 clear_4() {
        return clear_3();
      }

      @Override
      public r.b_2
          getDescriptorForType() {
        return internal_static_HisNotification_descriptor;
      }

      @Override
      public HisNotification getDefaultInstanceForType() {
        return HisNotification.getDefaultInstance();
      }

      @Override
      public h1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      /**
       * Fails when the type is unset or when the selected payload reports itself uninitialized;
       * buildPartial builds the same message without that check.
       */
      @Override
      public HisNotification build() {
        HisNotification result = buildPartial();
        if (!result.isInitialized()) {
          throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public HisNotification buildPartial() {
        HisNotification result = new HisNotification(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The presence bit is carried over only when set: with bitField0_ equal to 1 the result's
        // hasType is true, with 0 it is false even though type_ is still copied.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        // Only the member matching dataCase_ is copied; once a field builder exists the payload is
        // taken from it rather than from data_, because handing the payload to a field builder
        // nulls data_.
        if (dataCase_ == 2) {
          if (confirmBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = confirmBuilder_.b();
          }
        }
        if (dataCase_ == 3) {
          if (indexTableBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = indexTableBuilder_.b();
          }
        }
        if (dataCase_ == 4) {
          if (hisDataBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = hisDataBuilder_.b();
          }
        }
        result.bitField0_ = to_bitField0_;
        // Copying dataCase_ lets the result report the same selected member as the builder.
        result.dataCase_ = dataCase_;
        // Called only after every field of the result is assigned.
        onBuilt();
        return result;
      }

      @Override
      public e1.a_2 clone() {
        return clone_4();
      }
      @Override
      public b.d.c.b_2.a_2 clone_2() {
        return clone_4();
      }
      @Override
      public h1.a_2 clone_3() {
        return clone_4();
      }
      @Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
      }
      @Override
      public Builder setField(
          r.g_2 field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          r.g_2 field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public e1.a_2 clearOneof(
          r.k oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder clearOneof_2(
          r.k oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @Override
      public e1.a_2 setRepeatedField(
          r.g_2 field,
          int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder setRepeatedField_2(
          r.g_2 field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          r.g_2 field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Messages of this same type take the typed merge below; any other message goes through the
       * superclass's descriptor-based merge.
       */
      @Override
      public Builder mergeFrom(e1 other) {
        if (other instanceof HisNotification) {
          return mergeFrom((HisNotification)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(HisNotification other) {
        // Merging the default instance changes nothing, so the comparison by identity returns
        // early without touching state or calling onChanged.
        if (other == HisNotification.getDefaultInstance()) return this;
        // The type is copied only when the other message has it set, so an unset type there never
        // overwrites a type already set here.
        if (other.hasType()) {
          setType(other.getType());
        }
        // If the other message selects a different member than this builder, the matching merge
        // method replaces the current payload and switches dataCase_ to that member.
        switch (other.getDataCase()) {
          case CONFIRM: {
            mergeConfirm(other.getConfirm());
            break;
          }
          case INDEX_TABLE: {
            mergeIndexTable(other.getIndexTable());
            break;
          }
          case HIS_DATA: {
            mergeHisData(other.getHisData());
            break;
          }
          case DATA_NOT_SET: {
            break;
          }
        }
        // Unknown fields from the other message are merged after the known ones.
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // A builder holding only a payload and no type is reported as uninitialized, so build
        // would throw.
        if (!hasType()) {
          return false;
        }
        // Each presence check compares dataCase_, so at most one payload member is ever validated.
        if (hasConfirm()) {
          if (!getConfirm().isInitialized()) {
            return false;
          }
        }
        if (hasIndexTable()) {
          if (!getIndexTable().isInitialized()) {
            return false;
          }
        }
        if (hasHisData()) {
          if (!getHisData().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public e1.a_2 mergeFrom(
          l input,
          y extensionRegistry)
          throws IOException {
        return mergeFrom_12(input, extensionRegistry);
      }

      @Override
      public b.d.c.b_2.a_2 mergeFrom_10(
          l input,
          y extensionRegistry)
          throws IOException {
        return mergeFrom_12(input, extensionRegistry);
      }

      // Parses a message and merges it, merging the partial message too when parsing fails.
      @Override
      public Builder mergeFrom_12(
          l input,
          y extensionRegistry)
          throws IOException {
        // The finally block runs on success and after the rethrow alike, so a message read before
        // a failure is still merged; a null result is skipped.
        HisNotification parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (n0 e) {
          parsedMessage = (HisNotification) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder keeps its own copies of the message fields; buildPartial transfers them into a
       * new message.
       */
      private int bitField0_;

      private int dataCase_ = 0;
      private Object data_;
      @Override
      public DataCase
          getDataCase() {
        // Every assignment to dataCase_ in this builder uses 0, 2, 3 or 4, so forNumber finds a
        // constant for each of them.
        return DataCase.forNumber(
            dataCase_);
      }

      /**
       * Drops whichever member is selected but leaves any existing field builder objects in place.
       */
      public Builder clearData() {
        dataCase_ = 0;
        data_ = null;
        onChanged();
        return this;
      }


      /**
       * Zero until setType stores a value; hasType depends on bitField0_, not on this number.
       */
      private int type_ = 0;
      @Override public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Returns the type, or {@code HEALTH_DATA} when the stored number is unknown.
       */
      @Override
      public HisDataType getType() {
        @SuppressWarnings("deprecation")
        HisDataType result = HisDataType.valueOf(type_);
        return result == null ? HisDataType.HEALTH_DATA : result;
      }
      /**
       * A null value throws before any state changes; otherwise the presence bit is set so that
       * hasType, and with it isInitialized, can succeed.
       */
      public Builder setType(HisDataType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Both the presence bit and the stored number are reset, so build fails again until a new
       * type is set.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        onChanged();
        return this;
      }

      /**
       * Stays null until getConfirmFieldBuilder runs; after that the confirm payload is held by
       * this field builder and data_ is left null for it.
       */
      private h2<
              HisConfirm, HisConfirm.Builder, HisConfirmOrBuilder> confirmBuilder_;
      @Override
      public boolean hasConfirm() {
        return dataCase_ == 2;
      }
      /**
       * Returns the default confirm instance whenever another member, or none, is selected,
       * instead of null.
       */
      @Override
      public HisConfirm getConfirm() {
        if (confirmBuilder_ == null) {
          if (dataCase_ == 2) {
            return (HisConfirm) data_;
          }
          return HisConfirm.getDefaultInstance();
        } else {
          if (dataCase_ == 2) {
            return confirmBuilder_.f();
          }
          return HisConfirm.getDefaultInstance();
        }
      }
      /**
       * The null check applies only while no field builder exists; in both paths dataCase_ becomes
       * 2, which deselects any index table or his data payload.
       */
      public Builder setConfirm(HisConfirm value) {
        if (confirmBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          confirmBuilder_.j(value);
        }
        dataCase_ = 2;
        return this;
      }
      /**
       * Whichever path is taken, dataCase_ ends at 2, so a previously selected index table or his
       * data payload is dropped.
       */
      public Builder setConfirm(
          HisConfirm.Builder builderForValue) {
        if (confirmBuilder_ == null) {
          data_ = builderForValue.build();
          onChanged();
        } else {
          confirmBuilder_.j(builderForValue.build());
        }
        dataCase_ = 2;
        return this;
      }
      /**
       * When a non-default confirm is already selected, the two are combined through a fresh
       * HisConfirm builder and buildPartial, which, as in this class's own builder, skips the
       * isInitialized check that build performs; otherwise the given value simply replaces the
       * payload.
       */
      public Builder mergeConfirm(HisConfirm value) {
        if (confirmBuilder_ == null) {
          // The identity comparison with the default instance avoids building a merged copy when
          // there is nothing yet to merge into.
          if (dataCase_ == 2 &&
              data_ != HisConfirm.getDefaultInstance()) {
            data_ = HisConfirm.newBuilder((HisConfirm) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 2) {
            confirmBuilder_.h(value);
          }
          confirmBuilder_.j(value);
        }
        dataCase_ = 2;
        return this;
      }
      /**
       * Only a selected confirm is cleared; with an index table selected, for example, the direct
       * path changes nothing and skips onChanged.
       */
      public Builder clearConfirm() {
        if (confirmBuilder_ == null) {
          if (dataCase_ == 2) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 2) {
            dataCase_ = 0;
            data_ = null;
          }
          confirmBuilder_.c();
        }
        return this;
      }
      /**
       * Calling this switches the one-of to confirm, so a payload of another member held in data_
       * is replaced by the default confirm.
       */
      public HisConfirm.Builder getConfirmBuilder() {
        return getConfirmFieldBuilder().e();
      }
      /**
       * Prefers the field builder's view only when confirm is selected and a field builder exists;
       * otherwise it falls back to data_ or the default instance.
       */
      @Override
      public HisConfirmOrBuilder getConfirmOrBuilder() {
        if ((dataCase_ == 2) && (confirmBuilder_ != null)) {
          return confirmBuilder_.g();
        } else {
          if (dataCase_ == 2) {
            return (HisConfirm) data_;
          }
          return HisConfirm.getDefaultInstance();
        }
      }
      // Moves the confirm payload into a field builder and selects it in the one-of.
      private h2<
              HisConfirm, HisConfirm.Builder, HisConfirmOrBuilder>
          getConfirmFieldBuilder() {
        // If confirm isn't selected, data_ is first seeded with the default instance so the cast
        // below is valid; the field builder then takes that value and data_ is cleared so the
        // payload has a single holder.
        if (confirmBuilder_ == null) {
          if (!(dataCase_ == 2)) {
            data_ = HisConfirm.getDefaultInstance();
          }
          confirmBuilder_ = new h2<
                  HisConfirm, HisConfirm.Builder, HisConfirmOrBuilder>(
                      (HisConfirm) data_,
                      getParentForChildren(),
                      isClean());
          data_ = null;
        }
        // Set even when the field builder already existed, so the returned field builder is always
        // the selected member.
        dataCase_ = 2;
        onChanged();;
        return confirmBuilder_;
      }

      /**
       * Plays the role confirmBuilder_ plays, for case 3: null until getIndexTableFieldBuilder
       * runs, then the holder of the index table payload.
       */
      private h2<
              HisIndexTable, HisIndexTable.Builder, HisIndexTableOrBuilder> indexTableBuilder_;
      @Override
      public boolean hasIndexTable() {
        return dataCase_ == 3;
      }
      /**
       * As with confirm, any case other than 3 yields the default index table rather than null.
       */
      @Override
      public HisIndexTable getIndexTable() {
        if (indexTableBuilder_ == null) {
          if (dataCase_ == 3) {
            return (HisIndexTable) data_;
          }
          return HisIndexTable.getDefaultInstance();
        } else {
          if (dataCase_ == 3) {
            return indexTableBuilder_.f();
          }
          return HisIndexTable.getDefaultInstance();
        }
      }
      /**
       * Both paths end with dataCase_ at 3, replacing whichever member was selected before.
       */
      public Builder setIndexTable(HisIndexTable value) {
        if (indexTableBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          indexTableBuilder_.j(value);
        }
        dataCase_ = 3;
        return this;
      }
      public Builder setIndexTable(
          HisIndexTable.Builder builderForValue) {
        if (indexTableBuilder_ == null) {
          data_ = builderForValue.build();
          onChanged();
        } else {
          indexTableBuilder_.j(builderForValue.build());
        }
        dataCase_ = 3;
        return this;
      }
      /**
       * A selected non-default index table is merged with the value through a new builder and
       * buildPartial; in any other case the value replaces data_ outright.
       */
      public Builder mergeIndexTable(HisIndexTable value) {
        if (indexTableBuilder_ == null) {
          if (dataCase_ == 3 &&
              data_ != HisIndexTable.getDefaultInstance()) {
            data_ = HisIndexTable.newBuilder((HisIndexTable) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 3) {
            indexTableBuilder_.h(value);
          }
          indexTableBuilder_.j(value);
        }
        dataCase_ = 3;
        return this;
      }
      /**
       * Leaves confirm or his data untouched when one of them is selected, since only case 3 is
       * cleared.
       */
      public Builder clearIndexTable() {
        if (indexTableBuilder_ == null) {
          if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
          }
          indexTableBuilder_.c();
        }
        return this;
      }
      /**
       * Forces the one-of to index table and returns the nested builder, so edits made through it
       * reach buildPartial.
       */
      public HisIndexTable.Builder getIndexTableBuilder() {
        return getIndexTableFieldBuilder().e();
      }
      @Override
      public HisIndexTableOrBuilder getIndexTableOrBuilder() {
        if ((dataCase_ == 3) && (indexTableBuilder_ != null)) {
          return indexTableBuilder_.g();
        } else {
          if (dataCase_ == 3) {
            return (HisIndexTable) data_;
          }
          return HisIndexTable.getDefaultInstance();
        }
      }
      // Moves the index table payload into a field builder and selects it in the one-of.
      private h2<
              HisIndexTable, HisIndexTable.Builder, HisIndexTableOrBuilder>
          getIndexTableFieldBuilder() {
        // Seeding with the default instance when case 3 isn't selected keeps the cast valid and
        // discards the other member's plain payload; data_ is then nulled because the field
        // builder now holds the value.
        if (indexTableBuilder_ == null) {
          if (!(dataCase_ == 3)) {
            data_ = HisIndexTable.getDefaultInstance();
          }
          indexTableBuilder_ = new h2<
                  HisIndexTable, HisIndexTable.Builder, HisIndexTableOrBuilder>(
                      (HisIndexTable) data_,
                      getParentForChildren(),
                      isClean());
          data_ = null;
        }
        dataCase_ = 3;
        onChanged();;
        return indexTableBuilder_;
      }

      /**
       * Null until getHisDataFieldBuilder is called; afterwards it holds the his data payload in
       * place of data_.
       */
      private h2<
              HisData, HisData.Builder, HisDataOrBuilder> hisDataBuilder_;
      @Override
      public boolean hasHisData() {
        return dataCase_ == 4;
      }
      /**
       * Any case other than 4 yields the default his data instance.
       */
      @Override
      public HisData getHisData() {
        if (hisDataBuilder_ == null) {
          if (dataCase_ == 4) {
            return (HisData) data_;
          }
          return HisData.getDefaultInstance();
        } else {
          if (dataCase_ == 4) {
            return hisDataBuilder_.f();
          }
          return HisData.getDefaultInstance();
        }
      }
      /**
       * A null value is rejected only on the direct path; dataCase_ is set to 4 after either path.
       */
      public Builder setHisData(HisData value) {
        if (hisDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          hisDataBuilder_.j(value);
        }
        dataCase_ = 4;
        return this;
      }
      public Builder setHisData(
          HisData.Builder builderForValue) {
        if (hisDataBuilder_ == null) {
          data_ = builderForValue.build();
          onChanged();
        } else {
          hisDataBuilder_.j(builderForValue.build());
        }
        dataCase_ = 4;
        return this;
      }
      /**
       * Existing non-default his data in data_ is combined with the value; when another member or
       * nothing is selected, the value becomes the payload and dataCase_ switches to 4.
       */
      public Builder mergeHisData(HisData value) {
        if (hisDataBuilder_ == null) {
          if (dataCase_ == 4 &&
              data_ != HisData.getDefaultInstance()) {
            data_ = HisData.newBuilder((HisData) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 4) {
            hisDataBuilder_.h(value);
          }
          hisDataBuilder_.j(value);
        }
        dataCase_ = 4;
        return this;
      }
      /**
       * Clears only when his data is the selected member, leaving confirm and index table payloads
       * untouched.
       */
      public Builder clearHisData() {
        if (hisDataBuilder_ == null) {
          if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
          }
          hisDataBuilder_.c();
        }
        return this;
      }
      /**
       * Switches the one-of to his data even if another member was selected before the call.
       */
      public HisData.Builder getHisDataBuilder() {
        return getHisDataFieldBuilder().e();
      }
      @Override
      public HisDataOrBuilder getHisDataOrBuilder() {
        if ((dataCase_ == 4) && (hisDataBuilder_ != null)) {
          return hisDataBuilder_.g();
        } else {
          if (dataCase_ == 4) {
            return (HisData) data_;
          }
          return HisData.getDefaultInstance();
        }
      }
      // Moves the his data payload into a field builder and selects it in the one-of.
      private h2<
              HisData, HisData.Builder, HisDataOrBuilder>
          getHisDataFieldBuilder() {
        // Same hand-over as the other members: seed data_ with the default when case 4 isn't
        // selected, give it to the new field builder, then null data_.
        if (hisDataBuilder_ == null) {
          if (!(dataCase_ == 4)) {
            data_ = HisData.getDefaultInstance();
          }
          hisDataBuilder_ = new h2<
                  HisData, HisData.Builder, HisDataOrBuilder>(
                      (HisData) data_,
                      getParentForChildren(),
                      isClean());
          data_ = null;
        }
        dataCase_ = 4;
        onChanged();;
        return hisDataBuilder_;
      }
      /**
       * Narrows the superclass result to Builder so calls can be chained.
       */
      @Override
      public final Builder setUnknownFields(
          final p2 unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public e1.a_2 mergeUnknownFields(
          final p2 unknownFields) {
        // Routes to the Builder-returning variant, which mergeFrom(HisNotification) also calls for
        // the other message's unknown fields.
        return mergeUnknownFields_2(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields_2(
          final p2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }
    }

    /**
     * mergeFrom_12 reads through this parser; each call returns a new message created by
     * HisNotification's stream constructor, and isInitialized is not called on it here.
     */
    @Deprecated public static final v1<HisNotification>
        PARSER = new b.d.c.c_2<HisNotification>() {
      @Override
      public HisNotification parsePartialFrom(
          l input,
          y extensionRegistry)
          throws n0 {
        return new HisNotification(input, extensionRegistry);
      }
    };

  }

}
