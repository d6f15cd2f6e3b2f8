/*
 * Defines the HisIndexTable protobuf message, which holds one repeated field of HisIndex entries
 * (field 1), together with its Builder and a read-only interface that both implement. Parsing runs
 * through PARSER into a private stream constructor. That constructor collects entries into a list
 * and freezes it in a finally block. writeTo and getSerializedSize then emit the entries back as
 * field 1, followed by any unknown fields. The Builder stores entries either in a plain list
 * guarded by an ownership bit or, once getIndexFieldBuilder has run, in a c2 holder, and every
 * accessor branches on indexBuilder_ being null to pick the path. buildPartial hands the current
 * list to a new message and gives up ownership, so later builder edits copy it first.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.c2;
import b.d.c.e1;
import b.d.c.h1;
import b.d.c.k;
import b.d.c.k0;
import b.d.c.k1;
import b.d.c.l;
import b.d.c.n;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.v1;
import b.d.c.y;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Holds the descriptor and field-accessor table that both HisIndexTable and its Builder return
 * from getDescriptor, getDescriptorForType and internalGetFieldAccessorTable.
 */
public final class HisDataOuterClass {
  private static final k0.f_2 internal_static_HisIndexTable_fieldAccessorTable;
  private static final r.b_2 internal_static_HisIndexTable_descriptor;

  /**
   * Immutable message: index_ is assigned only in a constructor or by Builder.buildPartial, which
   * lets isInitialized, getSerializedSize and hashCode cache their results.
   */
  public static final class HisIndexTable extends
      k0 implements
      HisIndexTableOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use HisIndexTable.newBuilder() to construct.
    private HisIndexTable(k0.b_2<?> builder) {
      super(builder);
    }
    /**
     * Starts from the shared empty list; DEFAULT_INSTANCE and the stream constructor (through
     * this()) both rely on this.
     */
    private HisIndexTable() {
      index_ = java.util.Collections.emptyList();
    }

    @Override
    public final p2 getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields until a zero tag or an unrecognised end. Tag 10 is field 1 with wire type 2 (1
     * << 3 | 2 = 10), the length-delimited form that each embedded HisIndex takes. Every other tag
     * goes to parseUnknownField, and the loop stops when that returns false.
     */
    private HisIndexTable(
        l input,
        y extensionRegistry)
        throws n0 {
      this();
      // Bit 0x1 records that index_ was replaced with a fresh ArrayList, so a message with no
      // entries keeps the shared empty list and allocates nothing.
      int mutable_bitField0_ = 0;
      p2.b_2 unknownFields =
          p2.g();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.J();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Only the first entry allocates the list; later entries with tag 10 are appended in
              // stream order, so repeated occurrences accumulate rather than overwrite.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                index_ = new java.util.ArrayList<HisIndex>();
                mutable_bitField0_ |= 0x00000001;
              }
              index_.add(
                  input.z(HisIndex.PARSER, extensionRegistry));
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (n0 e) {
        // The partly filled message is attached to the exception, which lets Builder.mergeFrom_12
        // still merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped in n0 so callers see one exception type, again carrying
        // the partial message.
        throw new n0(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure. It wraps the list only if this constructor allocated
        // it, because the default empty list is already unmodifiable.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          index_ = java.util.Collections.unmodifiableList(index_);
        }
        // Unknown fields are finished even on failure, so the partial message is still complete
        // enough to merge.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final r.b_2
        getDescriptor() {
      return HisDataOuterClass.internal_static_HisIndexTable_descriptor;
    }

    @Override
    protected k0.f_2
        internalGetFieldAccessorTable() {
      // Passes the message and Builder classes to the shared table before returning it; the
      // Builder does the same step.
      k0.f_2 table = HisDataOuterClass.internal_static_HisIndexTable_fieldAccessorTable;
      table.e(
              HisIndexTable.class, Builder.class);
      return table;
    }

    /**
     * Matches the field number written in writeTo and is mixed into hashCode.
     */
    public static final int INDEX_FIELD_NUMBER = 1;
    private List<HisIndex> index_;
    /**
     * <code>repeated .HisIndex index = 1;</code>
     */
    @Override
    public List<HisIndex> getIndexList() {
      // Returns the stored list itself, not a copy.
      return index_;
    }
    /**
     * <code>repeated .HisIndex index = 1;</code>
     */
    @Override
    public List<? extends HisIndexOrBuilder>
        getIndexOrBuilderList() {
      return index_;
    }
    /**
     * <code>repeated .HisIndex index = 1;</code>
     */
    @Override
    public int getIndexCount() {
      return index_.size();
    }
    /**
     * <code>repeated .HisIndex index = 1;</code>
     */
    @Override
    public HisIndex getIndex(int index) {
      return index_.get(index);
    }
    /**
     * <code>repeated .HisIndex index = 1;</code>
     */
    @Override
    public HisIndexOrBuilder getIndexOrBuilder(
        int index) {
      return index_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. It is
     * safe to keep because the message never changes.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message counts as initialized only if every entry does; an empty list gives true.
      for (int i = 0; i < getIndexCount(); i++) {
        if (!getIndex(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(n output)
                        throws IOException {
      // Each entry is written as field 1 in list order. Unknown fields are appended afterwards, so
      // data this class did not recognise survives a parse-and-write round trip.
      for (int i = 0; i < index_.size(); i++) {
        output.K0(1, index_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A memoizedSize of -1 means the size has not been computed; after the first call the stored
      // size is reused.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < index_.size(); i++) {
        size += n
          .G(1, index_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Objects that are not a HisIndexTable go to the superclass comparison. Two tables are equal
      // when their lists match element by element and their unknown fields match.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof HisIndexTable)) {
        return super.equals(obj);
      }
      HisIndexTable other = (HisIndexTable) obj;

      return getIndexList()
          .equals(other.getIndexList())
          && unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
      // call. The seed 41 mixed with the descriptor hash d gives 19 * 41 + d = 779 + d. The field
      // number and the list are mixed in only when the list is non-empty, so an empty table hashes
      // like a message with no fields set.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (getIndexCount() > 0) {
        hash = (37 * hash) + INDEX_FIELD_NUMBER;
        hash = (53 * hash) + getIndexList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. Overloads taking k or byte[] throw n0, while
     * stream overloads go through parseWithIOException and declare IOException.
     */
    public static HisIndexTable parseFrom(k data)
        throws n0 {
      return PARSER.parseFrom(data);
    }
    public static HisIndexTable parseFrom(
        k data,
        y extensionRegistry)
        throws n0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HisIndexTable parseFrom(byte[] data)
        throws n0 {
      return PARSER.parseFrom(data);
    }
    public static HisIndexTable parseFrom(
        byte[] data,
        y extensionRegistry)
        throws n0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HisIndexTable parseFrom(java.io.InputStream input)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input);
    }
    public static HisIndexTable parseFrom(
        java.io.InputStream input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited overloads read through parseDelimitedWithIOException rather than
     * parseWithIOException, with or without an extension registry.
     */
    public static HisIndexTable parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return k0
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static HisIndexTable parseDelimitedFrom(
        java.io.InputStream input,
        y extensionRegistry)
        throws IOException {
      return k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static HisIndexTable parseFrom(
        l input)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input);
    }
    public static HisIndexTable parseFrom(
        l input,
        y extensionRegistry)
        throws IOException {
      return k0
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // A builder obtained from the default instance starts empty, because toBuilder skips the
      // merge for DEFAULT_INSTANCE.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HisIndexTable prototype) {
      // Copies the prototype's entries and unknown fields into a fresh builder via mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // For any other instance, the new builder shares this message's list until its first edit;
      // see Builder.mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public h1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

    @Override
    public h1.a_2 toBuilder_2() {
      return toBuilder();
    }

    @Override
    public h1.a_2 newBuilderForType_2() {
      return newBuilderForType();
    }

    @Override
    protected Builder newBuilderForType(
        k0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code HisIndexTable}
     */
    public static final class Builder extends
        k0.b_2 implements
        HisIndexTableOrBuilder {
      public static final r.b_2
          getDescriptor() {
        return HisDataOuterClass.internal_static_HisIndexTable_descriptor;
      }

      @Override
      protected k0.f_2
          internalGetFieldAccessorTable() {
        k0.f_2 table = HisDataOuterClass.internal_static_HisIndexTable_fieldAccessorTable;
        table.e(
                HisIndexTable.class, Builder.class);
        return table;
      }

      // Construct using HisDataOuterClass.HisIndexTable.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          k0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, creates indexBuilder_ at once, so the nested-builder
       * path is used from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (k0
                .alwaysUseFieldBuilders) {
          getIndexFieldBuilder();
        }
      }
      @Override
      public Builder clear_3() {
        super.clear_4();
        if (indexBuilder_ == null) {
          index_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          indexBuilder_.h();
        }
        return this;
      }

      @Override
      public r.b_2
          getDescriptorForType() {
        return HisDataOuterClass.internal_static_HisIndexTable_descriptor;
      }

      @Override
      public HisIndexTable getDefaultInstanceForType() {
        return HisIndexTable.getDefaultInstance();
      }

      @Override
      public HisIndexTable build() {
        HisIndexTable result = buildPartial();
        if (!result.isInitialized()) {
          throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public HisIndexTable buildPartial() {
        // Freezing the list and clearing bit 0x1 hands the list to the result. Any later edit then
        // goes through ensureIndexIsMutable, which copies the list, so the built message never
        // sees changes made afterwards.
        HisIndexTable result = new HisIndexTable(this);
        int from_bitField0_ = bitField0_;
        if (indexBuilder_ == null) {
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            index_ = java.util.Collections.unmodifiableList(index_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.index_ = index_;
        } else {
          result.index_ = indexBuilder_.g();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
      }
      @Override
      public h1.a_2 clear_2() {
        return clear_3();
      }
      @Override
      public h1.a_2 clone_3() {
        return clone_4();
      }
      @Override
      public b.d.c.b_2.a_2 clone_2() {
        return clone_4();
      }
      @Override
      public e1.a_2 clone() {
        return clone_4();
      }
      @Override
      public k0.b_2 clear_4() {
        return clear_3();
      }
      @Override
      public h1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }
      @Override
      public e1.a_2 clear() {
        return clear_3();
      }
      @Override
      public e1.a_2 clearOneof(r.k oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder clearOneof_2(r.k oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      /**
       * clearField, setField, setRepeatedField_2 and addRepeatedField defer to the superclass and
       * cast back to Builder for chaining.
       */
      @Override
      public Builder clearField(
          r.g_2 field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder setField(
          r.g_2 field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public e1.a_2 setRepeatedField(
          r.g_2 field,
          int index,
          Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder setRepeatedField_2(
          r.g_2 field,
          int index,
          Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          r.g_2 field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(e1 other) {
        // A HisIndexTable takes the typed path below; any other message goes through the
        // superclass.
        if (other instanceof HisIndexTable) {
          return mergeFrom((HisIndexTable)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(HisIndexTable other) {
        // Merging the default instance is a no-op, with no onChanged call.
        if (other == HisIndexTable.getDefaultInstance()) return this;
        if (indexBuilder_ == null) {
          if (!other.index_.isEmpty()) {
            // If this builder holds no entries, it adopts the other list by reference with the
            // ownership bit cleared, so nothing is copied until the next edit. Otherwise it
            // appends: a builder holding [a] merged with [b, c] ends with [a, b, c].
            if (index_.isEmpty()) {
              index_ = other.index_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureIndexIsMutable();
              index_.addAll(other.index_);
            }
            onChanged();
          }
        } else {
          if (!other.index_.isEmpty()) {
            // When indexBuilder_.u() is true, the holder is dropped and replaced by the other
            // list; a new holder is created only if alwaysUseFieldBuilders is set. Otherwise the
            // other entries are passed to indexBuilder_.b.
            if (indexBuilder_.u()) {
              indexBuilder_.i();
              indexBuilder_ = null;
              index_ = other.index_;
              bitField0_ = (bitField0_ & ~0x00000001);
              indexBuilder_ = 
                k0.alwaysUseFieldBuilders ?
                   getIndexFieldBuilder() : null;
            } else {
              indexBuilder_.b(other.index_);
            }
          }
        }
        // Unknown fields are merged on both paths, and onChanged runs even when the other list was
        // empty.
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getIndexCount(); i++) {
          if (!getIndex(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public b.d.c.b_2.a_2 mergeFrom_10(
          l input,
          y extensionRegistry)
          throws IOException {
        return mergeFrom_12(input, extensionRegistry);
      }

      @Override
      public e1.a_2 mergeFrom(
          l input,
          y extensionRegistry)
          throws IOException {
        return mergeFrom_12(input, extensionRegistry);
      }

      @Override
      public Builder mergeFrom_12(
          l input,
          y extensionRegistry)
          throws IOException {
        // Whatever was parsed, even a partial message taken from a failed parse, is merged in the
        // finally block before the exception leaves this method.
        HisIndexTable parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (n0 e) {
          parsedMessage = (HisIndexTable) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 set means index_ is a private ArrayList this builder may change. Bit 0x1 clear
       * means index_ may be shared (the empty list or another message's list) and must be copied
       * before any change.
       */
      private int bitField0_;

      private List<HisIndex> index_ =
        java.util.Collections.emptyList();
      private void ensureIndexIsMutable() {
        // Copies only once; later calls see the bit set and keep the same list.
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          index_ = new java.util.ArrayList<HisIndex>(index_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until getIndexFieldBuilder creates it. Once it exists, every accessor and mutator in
       * this Builder reads and writes through it instead of index_.
       */
      private c2<
          HisIndex, HisIndex.Builder, HisIndexOrBuilder> indexBuilder_;

      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public List<HisIndex> getIndexList() {
        // The plain path returns an unmodifiable view of the current list, so callers cannot
        // change the builder's entries through it.
        if (indexBuilder_ == null) {
          return java.util.Collections.unmodifiableList(index_);
        } else {
          return indexBuilder_.q();
        }
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public int getIndexCount() {
        if (indexBuilder_ == null) {
          return index_.size();
        } else {
          return indexBuilder_.n();
        }
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public HisIndex getIndex(int index) {
        if (indexBuilder_ == null) {
          return index_.get(index);
        } else {
          return indexBuilder_.o(index);
        }
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public Builder setIndex(
          int index, HisIndex value) {
        if (indexBuilder_ == null) {
          // The null check applies only on the plain path; on the holder path the value goes
          // straight to indexBuilder_.x.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIndexIsMutable();
          index_.set(index, value);
          onChanged();
        } else {
          indexBuilder_.x(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public Builder setIndex(
          int index, HisIndex.Builder builderForValue) {
        if (indexBuilder_ == null) {
          // The entry is built from builderForValue at call time, so later changes to that builder
          // do not reach this list.
          ensureIndexIsMutable();
          index_.set(index, builderForValue.build());
          onChanged();
        } else {
          indexBuilder_.x(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public Builder addIndex(HisIndex value) {
        if (indexBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIndexIsMutable();
          index_.add(value);
          onChanged();
        } else {
          indexBuilder_.f(value);
        }
        return this;
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public Builder addIndex(
          int index, HisIndex value) {
        if (indexBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIndexIsMutable();
          index_.add(index, value);
          onChanged();
        } else {
          indexBuilder_.e(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public Builder addIndex(
          HisIndex.Builder builderForValue) {
        if (indexBuilder_ == null) {
          ensureIndexIsMutable();
          index_.add(builderForValue.build());
          onChanged();
        } else {
          indexBuilder_.f(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public Builder addIndex(
          int index, HisIndex.Builder builderForValue) {
        if (indexBuilder_ == null) {
          ensureIndexIsMutable();
          index_.add(index, builderForValue.build());
          onChanged();
        } else {
          indexBuilder_.e(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public Builder addAllIndex(
          Iterable<? extends HisIndex> values) {
        if (indexBuilder_ == null) {
          // Ownership is secured before the values are added, so a list shared with a built
          // message is never extended in place.
          ensureIndexIsMutable();
          b.d.c.b_2.a_2.addAll(
              values, index_);
          onChanged();
        } else {
          indexBuilder_.b(values);
        }
        return this;
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public Builder clearIndex() {
        // Drops any owned list in favour of the shared empty one, which is why the ownership bit
        // is cleared.
        if (indexBuilder_ == null) {
          index_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          indexBuilder_.h();
        }
        return this;
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public Builder removeIndex(int index) {
        if (indexBuilder_ == null) {
          // Copies first even though the call only removes, because the current list may belong to
          // a built message. An out-of-range index throws from ArrayList.remove.
          ensureIndexIsMutable();
          index_.remove(index);
          onChanged();
        } else {
          indexBuilder_.w(index);
        }
        return this;
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public HisIndex.Builder getIndexBuilder(
          int index) {
        // Asking for an entry builder permanently moves this Builder onto the holder path.
        return getIndexFieldBuilder().l(index);
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public HisIndexOrBuilder getIndexOrBuilder(
          int index) {
        if (indexBuilder_ == null) {
          return index_.get(index);  } else {
          return indexBuilder_.r(index);
        }
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public List<? extends HisIndexOrBuilder>
           getIndexOrBuilderList() {
        if (indexBuilder_ != null) {
          return indexBuilder_.s();
        } else {
          return java.util.Collections.unmodifiableList(index_);
        }
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public HisIndex.Builder addIndexBuilder() {
        // Appends a default HisIndex and returns its builder for in-place editing, which also
        // forces the holder path.
        return getIndexFieldBuilder().d(
            HisIndex.getDefaultInstance());
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public HisIndex.Builder addIndexBuilder(
          int index) {
        // Same as above, but inserts at the given position instead of appending.
        return getIndexFieldBuilder().c(
            index, HisIndex.getDefaultInstance());
      }
      /**
       * <code>repeated .HisIndex index = 1;</code>
       */
      public List<HisIndex.Builder>
           getIndexBuilderList() {
        // Like the other builder accessors, this creates the holder if it does not exist yet.
        return getIndexFieldBuilder().m();
      }
      private c2<
          HisIndex, HisIndex.Builder, HisIndexOrBuilder>
          getIndexFieldBuilder() {
        if (indexBuilder_ == null) {
          // Hands the holder the current list, whether this builder owns it, the parent for change
          // notifications and isClean. index_ is then nulled so the holder is the only store.
          indexBuilder_ = new c2<>(
                  index_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          index_ = null;
        }
        return indexBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final p2 unknownFields) {
        // setUnknownFields and mergeUnknownFields_2 defer to the superclass and cast back to
        // Builder; mergeUnknownFields forwards to mergeUnknownFields_2.
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public e1.a_2 mergeUnknownFields(
          final p2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields_2(
          final p2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }
    }

    /**
     * Shared empty message, used by newBuilder, getDefaultInstance, getDefaultInstanceForType and
     * the identity check in mergeFrom.
     */
    private static final HisIndexTable DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HisIndexTable();
    }

    public static HisIndexTable getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final v1<HisIndexTable>
        PARSER = new b.d.c.c_2<HisIndexTable>() {
      @Override
      public HisIndexTable parsePartialFrom(
          l input,
          y extensionRegistry)
          throws n0 {
        return new HisIndexTable(input, extensionRegistry);
      }
    };

    public static v1<HisIndexTable> parser() {
      return PARSER;
    }

    @Override
    public v1<HisIndexTable> getParserForType() {
      return PARSER;
    }

    @Override
    public HisIndexTable getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by HisIndexTable and its Builder, so code can read entries from either
   * one without knowing which it holds.
   */
  public interface HisIndexTableOrBuilder extends
      k1 {

    /**
     * <code>repeated .HisIndex index = 1;</code>
     */
    List<HisIndex>
        getIndexList();
    /**
     * <code>repeated .HisIndex index = 1;</code>
     */
    HisIndex getIndex(int index);
    /**
     * <code>repeated .HisIndex index = 1;</code>
     */
    int getIndexCount();
    /**
     * <code>repeated .HisIndex index = 1;</code>
     */
    List<? extends HisIndexOrBuilder>
        getIndexOrBuilderList();
    /**
     * <code>repeated .HisIndex index = 1;</code>
     */
    HisIndexOrBuilder getIndexOrBuilder(
        int index);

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

    Object getRepeatedField(r.g_2 field, int index);

    int getRepeatedFieldCount(r.g_2 field);

    @Override
    p2 getUnknownFields();

    @Override
    boolean hasField(r.g_2 field);

    boolean hasOneof(r.k oneof);

    @Override
    boolean isInitialized();
  }
}
