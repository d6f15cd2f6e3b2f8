#!/bin/bash
# Copies src/main/java into target/app-src, less the files and folders named in the arguments (pom's left.out list)
set -e
rm -rf target/app-src; mkdir -p target; cp -al src/main/java target/app-src
for p in $*; do rm -rf "target/app-src/$p"; done
